// Stand-in for Minecraft 1.20.1 (not Mojang's code): the text font; nothing here measures or draws glyphs
package net.minecraft.client.gui;

public class Font {
}
