// Stand-in for Minecraft's Window under Fabric's intermediary names: forwards to the Mojang-named stand-in.
package net.minecraft;

import com.mojang.blaze3d.platform.IconSet;
import com.mojang.blaze3d.platform.Window;
import net.minecraft.server.packs.PackResources;

public class class_1041 extends Window {
    public class_1041(int width, int height, String title) {
        super(width, height, title);
    }

    public long method_4490() {
        return getWindow();
    }

    public void method_24286(String title) {
        setTitle(title);
    }

    /** setIcon; declared here so that mixins can target it. */
    public void method_4491(class_3262 packResources, class_8518 iconSet) {
        super.setIcon(packResources, iconSet);
    }

    @Override
    public void setIcon(PackResources packResources, IconSet iconSet) {
        method_4491((class_3262) packResources, (class_8518) iconSet);
    }
}
