/*
 * Clickable widget built through a builder, whose press runs a caller-supplied OnPress callback.
 * Buttons.create is the entry point the menu uses: it turns offsets relative to the screen centre
 * into absolute bounds, and then the Builder-taking constructor copies those bounds and the
 * tooltip into the widget. Narration output is suppressed by an empty method_47399.
 */
package by.seltarel.ewf.fabric.menu.component;

import java.util.function.Supplier;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_4264;
import net.minecraft.class_437;
import net.minecraft.class_5250;
import net.minecraft.class_6382;
import net.minecraft.class_7919;

import org.jetbrains.annotations.Nullable;

public class Buttons extends class_4264 {
	/**
	 * Returns the supplied narration message unchanged.
	 */
	protected static final CreateNarration DEFAULT_NARRATION = (supplier) -> {
		return supplier.get();
	};
	private final OnPress onPress;
	private final Buttons.CreateNarration createNarration;

	public static Buttons.Builder builder(class_2561 component, Buttons.OnPress onPress) {
		return new Buttons.Builder(component, onPress);
	}

	protected Buttons(int x, int y, int width, int height, class_2561 component, Buttons.OnPress onPress, Buttons.CreateNarration createNarration) {
		super(x, y, width, height, component);
		this.onPress = onPress;
		this.createNarration = createNarration;
	}

	/**
	 * This constructor always passes DEFAULT_NARRATION, whatever the builder holds; only build()
	 * uses the builder's narration field.
	 */
	protected Buttons(Buttons.Builder builder) {
		this(builder.x, builder.y, builder.width, builder.height, builder.message, builder.onPress, DEFAULT_NARRATION);
		this.method_47400(builder.tooltip);
	}

	/**
	 * x is measured from the horizontal centre, after subtracting half the width so the button is
	 * centred on that point, and y from a quarter of field_22790. For example, with field_22789
	 * 400, field_22790 240, x 80, y 10 and width 40: guiX is 200 - 20 + 80 = 260 and guiY is 60 +
	 * 10 = 70.
	 */
	public static Buttons create(class_437 screen, int x, int y, int width, int height, Buttons.OnPress onPress, class_2561 title){
		int guiX = screen.field_22789 / 2 - width / 2 + x;
		int guiY = screen.field_22790 / 4 + y;
		return new Buttons(builder(title, onPress).bounds(guiX, guiY, width, height));
	}
	/**
	 * Pressing delegates to the stored callback, passing this button so the callback can inspect
	 * it.
	 */
	public void method_25306() {
		this.onPress.onPress(this);
	}
	/**
	 * The empty body adds no narration entries for this widget.
	 */
	protected void method_47399(class_6382 narrationElementOutput) {
	}

	@Environment(EnvType.CLIENT)
	public static class Builder {
		private final class_2561 message;
		private final Buttons.OnPress onPress;
		@Nullable
		private class_7919 tooltip;
		private int x;
		private int y;
		/**
		 * Default size is 150 by 20 when bounds or size is not called; create always overrides
		 * both.
		 */
		private int width = 150;
		private int height = 20;
		private Buttons.CreateNarration createNarration = Buttons.DEFAULT_NARRATION;

		public Builder(class_2561 component, Buttons.OnPress onPress) {
			this.message = component;
			this.onPress = onPress;
		}

		public Buttons.Builder pos(int x, int y) {
			this.x = x;
			this.y = y;
			return this;
		}

		public Buttons.Builder width(int width) {
			this.width = width;
			return this;
		}

		public Buttons.Builder size(int width, int height) {
			this.width = width;
			this.height = height;
			return this;
		}

		/**
		 * Shorthand for pos followed by size, returning the same builder for chaining.
		 */
		public Buttons.Builder bounds(int x, int y, int width, int height) {
			return this.pos(x, y).size(width, height);
		}

		public Buttons.Builder tooltip(@Nullable class_7919 tooltip) {
			this.tooltip = tooltip;
			return this;
		}

		public Buttons.Builder createNarration(Buttons.CreateNarration createNarration) {
			this.createNarration = createNarration;
			return this;
		}

		public Buttons build() {
			Buttons button = new Buttons(this.x, this.y, this.width, this.height, this.message, this.onPress, this.createNarration);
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
		void onPress(Buttons button);
	}
}
