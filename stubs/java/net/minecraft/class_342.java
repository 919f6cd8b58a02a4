// Stand-in for Minecraft's EditBox under Fabric's intermediary names: forwards to the Mojang-named stand-in.
package net.minecraft;

import net.minecraft.client.gui.components.EditBox;

public class class_342 extends EditBox {
    public class_342(class_327 font, int x, int y, int width, int height, class_2561 message) {
        super(font, x, y, width, height, message);
    }

    public void method_1852(String value) {
        setValue(value);
    }

    public String method_1882() {
        return getValue();
    }
}
