// Stand-in for Minecraft 1.20.1 (not Mojang's code): render state; with no renderer here, setting it changes nothing
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.platform.GlStateManager;

import java.util.function.Supplier;

public class RenderSystem {
	public static void setShaderColor(float red, float green, float blue, float alpha) {
	}

	public static void setShader(Supplier<?> shader) {
	}

	public static void enableBlend() {
	}

	public static void disableBlend() {
	}

	public static void defaultBlendFunc() {
	}

	public static void blendFuncSeparate(GlStateManager.SourceFactor srcColor, GlStateManager.DestFactor dstColor, GlStateManager.SourceFactor srcAlpha, GlStateManager.DestFactor dstAlpha) {
	}

	public static void depthMask(boolean write) {
	}

	public static void enableDepthTest() {
	}

	public static void disableDepthTest() {
	}
}
