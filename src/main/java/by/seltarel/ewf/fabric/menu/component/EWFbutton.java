/*
 * Fixed 20 by 20 icon button with empty text that draws the mod's 16 by 16 "miniewf" texture
 * centred over the normal widget background. Like Buttons, it is placed by a static create that
 * offsets from the screen centre, and it runs an OnPress callback when pressed. The Builder
 * mirrors the one in Buttons, and narration output is suppressed.
 */
package by.seltarel.ewf.fabric.menu.component;

import by.seltarel.ewf.EditWindowFrameCommon;

import java.util.function.Supplier;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_4264;
import net.minecraft.class_437;
import net.minecraft.class_5250;
import net.minecraft.class_6382;
import net.minecraft.class_7919;

import org.jetbrains.annotations.Nullable;

public class EWFbutton extends class_4264 {
	/**
	 * Used both to size the widget in create and to centre it: with field_22789 400 and x 0, guiX
	 * is 200 - 10 + 0 = 190.
	 */
	private final static int WIDTH = 20;
	private final static int HEIGHT = 20;
	/**
	 * Empty text, so only the icon identifies the button.
	 */
	private final static class_2561 TITLE = class_2561.method_43473();
	/**
	 * Resource location built from MOD_ID and the texture path under that namespace.
	 */
	private final class_2960 ICON = class_2960.method_60655(EditWindowFrameCommon.MOD_ID, "textures/gui/miniewf.png");
	protected static final CreateNarration DEFAULT_NARRATION = (supplier) -> {
		return supplier.get();
	};
	private final OnPress onPress;
	private final EWFbutton.CreateNarration createNarration;

	public static EWFbutton.Builder builder(class_2561 component, EWFbutton.OnPress onPress) {
		return new EWFbutton.Builder(component, onPress);
	}

	protected EWFbutton(int x, int y, int width, int height, class_2561 component, EWFbutton.OnPress onPress, EWFbutton.CreateNarration createNarration) {
		super(x, y, width, height, component);
		this.onPress = onPress;
		this.createNarration = createNarration;
	}

	/**
	 * As in Buttons, this path ignores the builder's narration field and uses DEFAULT_NARRATION.
	 */
	protected EWFbutton(EWFbutton.Builder builder) {
		this(builder.x, builder.y, builder.width, builder.height, builder.message, builder.onPress, DEFAULT_NARRATION);
		this.method_47400(builder.tooltip);
	}

	/**
	 * Unlike Buttons.create, size is not a parameter; bounds are always WIDTH by HEIGHT, and y is
	 * field_22790 / 4 plus the offset.
	 */
	public static EWFbutton create(class_437 screen, int x, int y, EWFbutton.OnPress onPress){
		int guiX = screen.field_22789 / 2 - WIDTH / 2 + x;
		int guiY = screen.field_22790 / 4 + y;
		return new EWFbutton(builder(TITLE, onPress).bounds(guiX, guiY, WIDTH, HEIGHT));
	}
	public void method_25306() {
		this.onPress.onPress(this);
	}
	/**
	 * The super call draws the standard widget first, so the icon is painted on top of it.
	 */
	protected void method_48579(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
		super.method_48579(guiGraphics, mouseX, mouseY, partialTick);
		// Centres a 16-pixel icon inside the widget; for the 20-pixel size the offset is (20 - 16)
		// / 2 = 2 on each axis.
		int iconX = this.method_46426() + (this.field_22758 - 16) / 2;
		int iconY = this.method_46427() + (this.field_22759 - 16) / 2;
		// Texture offsets 0,0 together with a 16 by 16 region and texture size draw the whole
		// image once at its natural size.
		guiGraphics.method_25290(this.ICON, iconX, iconY, 0.0F, 0.0F, 16, 16, 16, 16);
	}

	/**
	 * The empty body adds no narration entries for this widget.
	 */
	protected void method_47399(class_6382 narrationElementOutput) {
	}

	@Environment(EnvType.CLIENT)
	public static class Builder {
		private final class_2561 message;
		private final EWFbutton.OnPress onPress;
		@Nullable
		private class_7919 tooltip;
		private int x;
		private int y;
		/**
		 * Builder defaults of 150 by 20 matter only when build() is used; create always sets 20 by
		 * 20.
		 */
		private int width = 150;
		private int height = 20;
		private EWFbutton.CreateNarration createNarration = EWFbutton.DEFAULT_NARRATION;

		public Builder(class_2561 component, EWFbutton.OnPress onPress) {
			this.message = component;
			this.onPress = onPress;
		}

		public EWFbutton.Builder pos(int x, int y) {
			this.x = x;
			this.y = y;
			return this;
		}

		public EWFbutton.Builder width(int width) {
			this.width = width;
			return this;
		}

		public EWFbutton.Builder size(int width, int height) {
			this.width = width;
			this.height = height;
			return this;
		}

		public EWFbutton.Builder bounds(int x, int y, int width, int height) {
			return this.pos(x, y).size(width, height);
		}

		public EWFbutton.Builder tooltip(@Nullable class_7919 tooltip) {
			this.tooltip = tooltip;
			return this;
		}

		public EWFbutton.Builder createNarration(EWFbutton.CreateNarration createNarration) {
			this.createNarration = createNarration;
			return this;
		}

		public EWFbutton build() {
			EWFbutton button = new EWFbutton(this.x, this.y, this.width, this.height, this.message, this.onPress, this.createNarration);
			button.method_47400(this.tooltip);
			return button;
		}
	}

	@Environment(EnvType.CLIENT)
	public interface CreateNarration {
		class_5250 createNarrationMessage(Supplier<class_5250> supplier);
	}

	@Environment(EnvType.CLIENT)
	public interface OnPress {
		void onPress(EWFbutton button);
	}
}
