/*
 * Draws a small HUD panel near the top-left of the screen for the local player on each GUI render
 * pass, before the vanilla GUI layers. One handler does all the work. It switches the render
 * system to alpha-blended drawing without depth, then, when ShowOverlaysProcedure allows, draws a
 * fixed stack of textures whose order sets the layering, so later draws cover earlier ones. Every
 * element except the background panel, the two frames, the bar background and the toggle base is
 * drawn only when its own procedure returns true for the player, so those procedures alone decide
 * which race icon, bar segments and indicator dots appear. Positions and sizes are fixed pixel
 * constants, and the render state is set back to defaults at the end whether or not anything was
 * drawn.
 */
package mc.sayda.creraces.client.screens;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import mc.sayda.creraces.procedures.ShowOverlaysProcedure;
import mc.sayda.creraces.procedures.UIA110ShowProcedure;
import mc.sayda.creraces.procedures.UIA111ShowProcedure;
import mc.sayda.creraces.procedures.UIA112ShowProcedure;
import mc.sayda.creraces.procedures.UIA113ShowProcedure;
import mc.sayda.creraces.procedures.UIA114ShowProcedure;
import mc.sayda.creraces.procedures.UIA115ShowProcedure;
import mc.sayda.creraces.procedures.UIA11ShowProcedure;
import mc.sayda.creraces.procedures.UIA12ShowProcedure;
import mc.sayda.creraces.procedures.UIA13ShowProcedure;
import mc.sayda.creraces.procedures.UIA14ShowProcedure;
import mc.sayda.creraces.procedures.UIA15ShowProcedure;
import mc.sayda.creraces.procedures.UIA16ShowProcedure;
import mc.sayda.creraces.procedures.UIA17ShowProcedure;
import mc.sayda.creraces.procedures.UIA18ShowProcedure;
import mc.sayda.creraces.procedures.UIA19ShowProcedure;
import mc.sayda.creraces.procedures.UIA210ShowProcedure;
import mc.sayda.creraces.procedures.UIA211ShowProcedure;
import mc.sayda.creraces.procedures.UIA212ShowProcedure;
import mc.sayda.creraces.procedures.UIA213ShowProcedure;
import mc.sayda.creraces.procedures.UIA214ShowProcedure;
import mc.sayda.creraces.procedures.UIA215ShowProcedure;
import mc.sayda.creraces.procedures.UIA21ShowProcedure;
import mc.sayda.creraces.procedures.UIA22ShowProcedure;
import mc.sayda.creraces.procedures.UIA23ShowProcedure;
import mc.sayda.creraces.procedures.UIA24ShowProcedure;
import mc.sayda.creraces.procedures.UIA25ShowProcedure;
import mc.sayda.creraces.procedures.UIA26ShowProcedure;
import mc.sayda.creraces.procedures.UIA27ShowProcedure;
import mc.sayda.creraces.procedures.UIA28ShowProcedure;
import mc.sayda.creraces.procedures.UIA29ShowProcedure;
import mc.sayda.creraces.procedures.UIAuraiShowProcedure;
import mc.sayda.creraces.procedures.UIAutumnFairyShowProcedure;
import mc.sayda.creraces.procedures.UIAxolotlShowProcedure;
import mc.sayda.creraces.procedures.UICR1ShowProcedure;
import mc.sayda.creraces.procedures.UICR2ShowProcedure;
import mc.sayda.creraces.procedures.UICd1ReadyProcedure;
import mc.sayda.creraces.procedures.UICd2ReadyProcedure;
import mc.sayda.creraces.procedures.UIDarkFairyShowProcedure;
import mc.sayda.creraces.procedures.UIDragonbornShowProcedure;
import mc.sayda.creraces.procedures.UIDryadShowProcedure;
import mc.sayda.creraces.procedures.UIDwarfShowProcedure;
import mc.sayda.creraces.procedures.UIElementalistShowProcedure;
import mc.sayda.creraces.procedures.UIElfShowProcedure;
import mc.sayda.creraces.procedures.UIEnergy10ShowProcedure;
import mc.sayda.creraces.procedures.UIEnergy11ShowProcedure;
import mc.sayda.creraces.procedures.UIEnergy12ShowProcedure;
import mc.sayda.creraces.procedures.UIEnergy13ShowProcedure;
import mc.sayda.creraces.procedures.UIEnergy14ShowProcedure;
import mc.sayda.creraces.procedures.UIEnergy15ShowProcedure;
import mc.sayda.creraces.procedures.UIEnergy1ShowProcedure;
import mc.sayda.creraces.procedures.UIEnergy2ShowProcedure;
import mc.sayda.creraces.procedures.UIEnergy3ShowProcedure;
import mc.sayda.creraces.procedures.UIEnergy4ShowProcedure;
import mc.sayda.creraces.procedures.UIEnergy5ShowProcedure;
import mc.sayda.creraces.procedures.UIEnergy6ShowProcedure;
import mc.sayda.creraces.procedures.UIEnergy7ShowProcedure;
import mc.sayda.creraces.procedures.UIEnergy8ShowProcedure;
import mc.sayda.creraces.procedures.UIEnergy9ShowProcedure;
import mc.sayda.creraces.procedures.UIGiantShowProcedure;
import mc.sayda.creraces.procedures.UIGoblinShowProcedure;
import mc.sayda.creraces.procedures.UIGolemShowProcedure;
import mc.sayda.creraces.procedures.UIGrit10ShowProcedure;
import mc.sayda.creraces.procedures.UIGrit11ShowProcedure;
import mc.sayda.creraces.procedures.UIGrit12ShowProcedure;
import mc.sayda.creraces.procedures.UIGrit13ShowProcedure;
import mc.sayda.creraces.procedures.UIGrit14ShowProcedure;
import mc.sayda.creraces.procedures.UIGrit15ShowProcedure;
import mc.sayda.creraces.procedures.UIGrit1ShowProcedure;
import mc.sayda.creraces.procedures.UIGrit2ShowProcedure;
import mc.sayda.creraces.procedures.UIGrit3ShowProcedure;
import mc.sayda.creraces.procedures.UIGrit4ShowProcedure;
import mc.sayda.creraces.procedures.UIGrit5ShowProcedure;
import mc.sayda.creraces.procedures.UIGrit6ShowProcedure;
import mc.sayda.creraces.procedures.UIGrit7ShowProcedure;
import mc.sayda.creraces.procedures.UIGrit8ShowProcedure;
import mc.sayda.creraces.procedures.UIGrit9ShowProcedure;
import mc.sayda.creraces.procedures.UIHealth10ShowProcedure;
import mc.sayda.creraces.procedures.UIHealth11ShowProcedure;
import mc.sayda.creraces.procedures.UIHealth12ShowProcedure;
import mc.sayda.creraces.procedures.UIHealth13ShowProcedure;
import mc.sayda.creraces.procedures.UIHealth14ShowProcedure;
import mc.sayda.creraces.procedures.UIHealth15ShowProcedure;
import mc.sayda.creraces.procedures.UIHealth1ShowProcedure;
import mc.sayda.creraces.procedures.UIHealth2ShowProcedure;
import mc.sayda.creraces.procedures.UIHealth3ShowProcedure;
import mc.sayda.creraces.procedures.UIHealth4ShowProcedure;
import mc.sayda.creraces.procedures.UIHealth5ShowProcedure;
import mc.sayda.creraces.procedures.UIHealth6ShowProcedure;
import mc.sayda.creraces.procedures.UIHealth7ShowProcedure;
import mc.sayda.creraces.procedures.UIHealth8ShowProcedure;
import mc.sayda.creraces.procedures.UIHealth9ShowProcedure;
import mc.sayda.creraces.procedures.UIHumanShowProcedure;
import mc.sayda.creraces.procedures.UIKitsuneShowProcedure;
import mc.sayda.creraces.procedures.UILightFairyShowProcedure;
import mc.sayda.creraces.procedures.UILycanShowProcedure;
import mc.sayda.creraces.procedures.UIMana10ShowProcedure;
import mc.sayda.creraces.procedures.UIMana11ShowProcedure;
import mc.sayda.creraces.procedures.UIMana12ShowProcedure;
import mc.sayda.creraces.procedures.UIMana13ShowProcedure;
import mc.sayda.creraces.procedures.UIMana14ShowProcedure;
import mc.sayda.creraces.procedures.UIMana15ShowProcedure;
import mc.sayda.creraces.procedures.UIMana1ShowProcedure;
import mc.sayda.creraces.procedures.UIMana2ShowProcedure;
import mc.sayda.creraces.procedures.UIMana3ShowProcedure;
import mc.sayda.creraces.procedures.UIMana4ShowProcedure;
import mc.sayda.creraces.procedures.UIMana5ShowProcedure;
import mc.sayda.creraces.procedures.UIMana6ShowProcedure;
import mc.sayda.creraces.procedures.UIMana7ShowProcedure;
import mc.sayda.creraces.procedures.UIMana8ShowProcedure;
import mc.sayda.creraces.procedures.UIMana9ShowProcedure;
import mc.sayda.creraces.procedures.UIMermaidShowProcedure;
import mc.sayda.creraces.procedures.UINaiadShowProcedure;
import mc.sayda.creraces.procedures.UIOrcShowProcedure;
import mc.sayda.creraces.procedures.UIOreadShowProcedure;
import mc.sayda.creraces.procedures.UIPassive10ShowProcedure;
import mc.sayda.creraces.procedures.UIPassive11ShowProcedure;
import mc.sayda.creraces.procedures.UIPassive12ShowProcedure;
import mc.sayda.creraces.procedures.UIPassive13ShowProcedure;
import mc.sayda.creraces.procedures.UIPassive14ShowProcedure;
import mc.sayda.creraces.procedures.UIPassive15ShowProcedure;
import mc.sayda.creraces.procedures.UIPassive1ShowProcedure;
import mc.sayda.creraces.procedures.UIPassive2ShowProcedure;
import mc.sayda.creraces.procedures.UIPassive3ShowProcedure;
import mc.sayda.creraces.procedures.UIPassive4ShowProcedure;
import mc.sayda.creraces.procedures.UIPassive5ShowProcedure;
import mc.sayda.creraces.procedures.UIPassive6ShowProcedure;
import mc.sayda.creraces.procedures.UIPassive7ShowProcedure;
import mc.sayda.creraces.procedures.UIPassive8ShowProcedure;
import mc.sayda.creraces.procedures.UIPassive9ShowProcedure;
import mc.sayda.creraces.procedures.UIPixieShowProcedure;
import mc.sayda.creraces.procedures.UIRaceHasNotA2Procedure;
import mc.sayda.creraces.procedures.UIRage10ShowProcedure;
import mc.sayda.creraces.procedures.UIRage11ShowProcedure;
import mc.sayda.creraces.procedures.UIRage12ShowProcedure;
import mc.sayda.creraces.procedures.UIRage13ShowProcedure;
import mc.sayda.creraces.procedures.UIRage14ShowProcedure;
import mc.sayda.creraces.procedures.UIRage15ShowProcedure;
import mc.sayda.creraces.procedures.UIRage1ShowProcedure;
import mc.sayda.creraces.procedures.UIRage2ShowProcedure;
import mc.sayda.creraces.procedures.UIRage3ShowProcedure;
import mc.sayda.creraces.procedures.UIRage4ShowProcedure;
import mc.sayda.creraces.procedures.UIRage5ShowProcedure;
import mc.sayda.creraces.procedures.UIRage6ShowProcedure;
import mc.sayda.creraces.procedures.UIRage7ShowProcedure;
import mc.sayda.creraces.procedures.UIRage8ShowProcedure;
import mc.sayda.creraces.procedures.UIRage9ShowProcedure;
import mc.sayda.creraces.procedures.UIRatkinShowProcedure;
import mc.sayda.creraces.procedures.UIShowAToggleProcedure;
import mc.sayda.creraces.procedures.UISlimeShowProcedure;
import mc.sayda.creraces.procedures.UISpringFairyShowProcedure;
import mc.sayda.creraces.procedures.UISummerFairyShowProcedure;
import mc.sayda.creraces.procedures.UITrollShowProcedure;
import mc.sayda.creraces.procedures.UIUndeadShowProcedure;
import mc.sayda.creraces.procedures.UIUnknownShowProcedure;
import mc.sayda.creraces.procedures.UIValkyrieShowProcedure;
import mc.sayda.creraces.procedures.UIVeloxShowProcedure;
import mc.sayda.creraces.procedures.UIWinterFairyShowProcedure;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Main HUD overlay for CRERaces.
 * Draws the race icon, resource bars and indicator rows,
 * each element gated by its own procedure check.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class UIOverlay {

/**
 * Runs on every RenderGuiEvent.Pre posted on the client, which Forge fires before the vanilla GUI
 * is drawn. The class annotation registers this static method with Forge's event bus on the client
 * distribution only. The player read from the Minecraft instance is passed unchanged to every
 * procedure below. Those procedures make all the visibility decisions, and this method only maps
 * each true result to a fixed texture and rectangle, so changing what appears means changing a
 * procedure, while changing where it appears means changing the numbers here.
 */
@SubscribeEvent(priority = EventPriority.NORMAL)
public static void eventHandler(RenderGuiEvent.Pre event) {

// Initialize rendering context
Player entity = Minecraft.m_91087_().f_91074_;

// Setup transparent rendering for overlay
RenderSystem.disableDepthTest();
// Depth writes are turned off along with the depth test just above. These flat quads then neither
// get hidden by earlier geometry nor leave values in the depth buffer for later rendering in the
// frame to test against.
RenderSystem.depthMask(false);
// Blending must be on so that transparent pixels in the textures let the scene show through,
// instead of drawing as solid rectangles over the game.
RenderSystem.enableBlend();
// Chooses the shader, supplied by GameRenderer::m_172817_, for the textured drawing that follows;
// it is set before any draw call so the first texture already uses it.
RenderSystem.setShader(GameRenderer::m_172817_);
// Colour channels use standard alpha blending, result = src * srcAlpha + dst * (1 - srcAlpha), so
// a pixel with alpha 0.5 shows half texture and half scene. The alpha channel uses ONE and ZERO,
// so the alpha written is the source alpha alone.
RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
// Resets the shader colour multiplier to opaque white so textures draw in their own colours; a
// tint or fade left by earlier rendering would otherwise be multiplied into every texture drawn
// here.
RenderSystem.setShaderColor(1, 1, 1, 1);

// Only render if overlays enabled
if (ShowOverlaysProcedure.execute(entity)) {

// Background panel
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_bg.png"), 13, 13, 0, 0, 33, 32, 33, 32);

// Race icons
if (UIHumanShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/human_icon.png"), 15, 16, 0, 0, 29, 29, 29, 29);
// Each race check is a separate if, not an else-if, so every race procedure is evaluated on every
// frame. If more than one returns true, all matching icons are drawn at the same spot, and the one
// later in this list ends up on top.
if (UIGoblinShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/goblin_icon.png"), 18, 16, 0, 0, 26, 26, 26, 26);
// The icons come in two sizes that share a top and right edge. A 26x26 icon at x 18 covers columns
// 18 to 43, and a 29x29 icon at x 15 covers 15 to 43; both start at y 16. The panel behind them
// spans x 13 to 45 and y 13 to 44.
if (UIOrcShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/orc_icon.png"), 18, 16, 0, 0, 26, 26, 26, 26);
// After the texture, the arguments are screen x and y, source u and v, drawn width and height, and
// the texture file's full width and height. Because u and v are 0 and the drawn size equals the
// texture size, the whole image is drawn once at 1:1 scale.
if (UITrollShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/troll_icon.png"), 18, 16, 0, 0, 26, 26, 26, 26);
if (UIPixieShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/pixie_icon.png"), 18, 16, 0, 0, 26, 26, 26, 26);
if (UIVeloxShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/velox_icon.png"), 18, 16, 0, 0, 26, 26, 26, 26);
if (UIElfShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/elf_icon.png"), 18, 16, 0, 0, 26, 26, 26, 26);
if (UIGiantShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/giant_icon.png"), 18, 16, 0, 0, 26, 26, 26, 26);
// Dryad uses the larger 29x29 art at x 15, as do the checks for Human, Lycan, AutumnFairy, Aurai,
// CR1, Axolotl and CR2; every other race check uses 26x26 at x 18. Changing an icon's size means
// changing x as well, to keep the right edge at column 43.
if (UIDryadShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/dryad_icon.png"), 15, 16, 0, 0, 29, 29, 29, 29);
if (UIKitsuneShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/kitsune_icon.png"), 18, 16, 0, 0, 26, 26, 26, 26);
if (UIGolemShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/golem_icon.png"), 18, 16, 0, 0, 26, 26, 26, 26);
if (UIElementalistShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/elementalist_icon.png"), 18, 16, 0, 0, 26, 26, 26, 26);
if (UIMermaidShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/mermaid_icon.png"), 18, 16, 0, 0, 26, 26, 26, 26);
if (UILightFairyShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/light_fairy_icon.png"), 18, 16, 0, 0, 26, 26, 26, 26);
if (UISpringFairyShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/spring_fairy_icon.png"), 18, 16, 0, 0, 26, 26, 26, 26);
if (UIDarkFairyShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/dark_fairy_icon.png"), 18, 16, 0, 0, 26, 26, 26, 26);
if (UIDragonbornShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/dragonborn_icon.png"), 18, 16, 0, 0, 26, 26, 26, 26);
// The Lycan check draws lycanthrope_icon.png, so the procedure name and the texture name differ;
// renaming either one must keep this pairing.
if (UILycanShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/lycanthrope_icon.png"), 15, 16, 0, 0, 29, 29, 29, 29);
if (UIOreadShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/oread_icon.png"), 18, 16, 0, 0, 26, 26, 26, 26);
if (UIWinterFairyShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/winter_fairy_icon.png"), 18, 16, 0, 0, 26, 26, 26, 26);
if (UINaiadShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/naiad_icon.png"), 18, 16, 0, 0, 26, 26, 26, 26);
if (UISummerFairyShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/summer_fairy_icon.png"), 18, 16, 0, 0, 26, 26, 26, 26);
// The Valkyrie check draws harpy_icon.png, not a file named after the procedure. This is the
// pairing to edit if the Valkyrie art changes.
if (UIValkyrieShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/harpy_icon.png"), 18, 16, 0, 0, 26, 26, 26, 26);
if (UIRatkinShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ratkin_icon.png"), 18, 16, 0, 0, 26, 26, 26, 26);
if (UIAutumnFairyShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/autumn_fairy_icon.png"), 15, 16, 0, 0, 29, 29, 29, 29);
if (UIDwarfShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/dwarf_icon.png"), 18, 16, 0, 0, 26, 26, 26, 26);
// UIUnknownShowProcedure is checked like every other race, not as a fallback. It still runs when
// an earlier icon was drawn, and nothing is drawn here merely because every earlier check failed.
if (UIUnknownShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/unknown_icon.png"), 18, 16, 0, 0, 26, 26, 26, 26);
if (UIAuraiShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/aurai_icon.png"), 15, 16, 0, 0, 29, 29, 29, 29);
if (UIUndeadShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/undead_icon.png"), 18, 16, 0, 0, 26, 26, 26, 26);
if (UISlimeShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/slime_icon.png"), 18, 16, 0, 0, 26, 26, 26, 26);
if (UICR1ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/cr1_icon.png"), 15, 16, 0, 0, 29, 29, 29, 29);
if (UIAxolotlShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/axolotl_icon.png"), 15, 16, 0, 0, 29, 29, 29, 29);
// CR2 is the last race check, so if its procedure and an earlier one both return true, the cr2
// icon covers the earlier icon in the shared 15..43 by 16..44 area.
if (UICR2ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/cr2_icon.png"), 15, 16, 0, 0, 29, 29, 29, 29);

// Main UI frame
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui.png"), 13, 13, 0, 0, 33, 32, 33, 32);
// ui2.png uses the same rectangle as ui.png, 33x32 at 13,13, and is drawn right after it. When
// UIRaceHasNotA2Procedure returns true, its pixels are laid over the main frame. Both frames are
// drawn after the race icons, so they sit on top of whichever icon was chosen.
if (UIRaceHasNotA2Procedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui2.png"), 13, 13, 0, 0, 33, 32, 33, 32);

// Bar background
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_fg_bg.png"), 14, 44, 0, 0, 32, 14, 32, 14);

// Bar segments (health/mana/rage/energy/grit)
if (UIHealth10ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_h_10.png"), 33, 45, 0, 0, 2, 3, 2, 3);
// Health row: segment n sits at x = 13 + 2n, y 45, and is 2 wide and 3 tall. Segment 1 is at 15
// and segment 10 at 33, and the ten 2-pixel slots tile columns 15 to 34 with no gap or overlap.
// Each slot is drawn or skipped by its own check alone, so the row shows exactly the pattern the
// procedures return.
if (UIHealth9ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_h_9.png"), 31, 45, 0, 0, 2, 3, 2, 3);
if (UIHealth8ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_h_8.png"), 29, 45, 0, 0, 2, 3, 2, 3);
if (UIHealth7ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_h_7.png"), 27, 45, 0, 0, 2, 3, 2, 3);
if (UIHealth6ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_h_6.png"), 25, 45, 0, 0, 2, 3, 2, 3);
if (UIHealth5ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_h_5.png"), 23, 45, 0, 0, 2, 3, 2, 3);
if (UIHealth4ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_h_4.png"), 21, 45, 0, 0, 2, 3, 2, 3);
if (UIHealth3ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_h_3.png"), 19, 45, 0, 0, 2, 3, 2, 3);
if (UIHealth2ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_h_2.png"), 17, 45, 0, 0, 2, 3, 2, 3);
// Segment 1 is drawn last in this block, but order within a row has no visual effect because no
// two slots in it overlap.
if (UIHealth1ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_h_1.png"), 15, 45, 0, 0, 2, 3, 2, 3);

// Mana row: the same slot formula as health, x = 13 + 2n, but at y 48, directly below the health
// row, which spans y 45 to 47.
if (UIMana10ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_m_10.png"), 33, 48, 0, 0, 2, 3, 2, 3);
if (UIMana9ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_m_9.png"), 31, 48, 0, 0, 2, 3, 2, 3);
if (UIMana8ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_m_8.png"), 29, 48, 0, 0, 2, 3, 2, 3);
if (UIMana7ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_m_7.png"), 27, 48, 0, 0, 2, 3, 2, 3);
if (UIMana6ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_m_6.png"), 25, 48, 0, 0, 2, 3, 2, 3);
if (UIMana5ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_m_5.png"), 23, 48, 0, 0, 2, 3, 2, 3);
if (UIMana4ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_m_4.png"), 21, 48, 0, 0, 2, 3, 2, 3);
if (UIMana3ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_m_3.png"), 19, 48, 0, 0, 2, 3, 2, 3);
if (UIMana2ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_m_2.png"), 17, 48, 0, 0, 2, 3, 2, 3);
if (UIMana1ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_m_1.png"), 15, 48, 0, 0, 2, 3, 2, 3);

// Health segments 11 to 15 extend the row to the right at x 35 to 43 (n = 11 gives 13 + 22 = 35),
// and all five reuse ui_h_10.png instead of having their own texture. They are drawn after the
// mana block, which is harmless because the two rows occupy different y ranges.
if (UIHealth11ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_h_10.png"), 35, 45, 0, 0, 2, 3, 2, 3);
if (UIHealth12ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_h_10.png"), 37, 45, 0, 0, 2, 3, 2, 3);
if (UIHealth13ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_h_10.png"), 39, 45, 0, 0, 2, 3, 2, 3);
if (UIHealth14ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_h_10.png"), 41, 45, 0, 0, 2, 3, 2, 3);
if (UIHealth15ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_h_10.png"), 43, 45, 0, 0, 2, 3, 2, 3);

// Mana 11 to 15 continue the y 48 row with their own textures, ui_m_11 to ui_m_15. A full row is
// therefore 15 slots, 30 pixels wide, from x 15 to 44, matching the full health row.
if (UIMana11ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_m_11.png"), 35, 48, 0, 0, 2, 3, 2, 3);
if (UIMana12ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_m_12.png"), 37, 48, 0, 0, 2, 3, 2, 3);
if (UIMana13ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_m_13.png"), 39, 48, 0, 0, 2, 3, 2, 3);
if (UIMana14ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_m_14.png"), 41, 48, 0, 0, 2, 3, 2, 3);
if (UIMana15ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_m_15.png"), 43, 48, 0, 0, 2, 3, 2, 3);

// Rage uses the same y 48 row and the same 15 x slots as mana, with its own textures, listed from
// 15 down to 1. Where a mana check and a rage check both pass for one slot, the rage texture is
// drawn second and covers the mana one wherever the rage pixels are opaque.
if (UIRage15ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_r_15.png"), 43, 48, 0, 0, 2, 3, 2, 3);
if (UIRage14ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_r_14.png"), 41, 48, 0, 0, 2, 3, 2, 3);
if (UIRage13ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_r_13.png"), 39, 48, 0, 0, 2, 3, 2, 3);
if (UIRage12ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_r_12.png"), 37, 48, 0, 0, 2, 3, 2, 3);
if (UIRage11ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_r_11.png"), 35, 48, 0, 0, 2, 3, 2, 3);
if (UIRage10ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_r_10.png"), 33, 48, 0, 0, 2, 3, 2, 3);
if (UIRage9ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_r_9.png"), 31, 48, 0, 0, 2, 3, 2, 3);
if (UIRage8ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_r_8.png"), 29, 48, 0, 0, 2, 3, 2, 3);
if (UIRage7ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_r_7.png"), 27, 48, 0, 0, 2, 3, 2, 3);
if (UIRage6ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_r_6.png"), 25, 48, 0, 0, 2, 3, 2, 3);
if (UIRage5ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_r_5.png"), 23, 48, 0, 0, 2, 3, 2, 3);
if (UIRage4ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_r_4.png"), 21, 48, 0, 0, 2, 3, 2, 3);
if (UIRage3ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_r_3.png"), 19, 48, 0, 0, 2, 3, 2, 3);
if (UIRage2ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_r_2.png"), 17, 48, 0, 0, 2, 3, 2, 3);
if (UIRage1ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_r_1.png"), 15, 48, 0, 0, 2, 3, 2, 3);

// Energy also draws into the y 48 row and comes after mana and rage. At a slot where several of
// these checks pass, the energy texture lies over both.
if (UIEnergy15ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_e_15.png"), 43, 48, 0, 0, 2, 3, 2, 3);
if (UIEnergy14ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_e_14.png"), 41, 48, 0, 0, 2, 3, 2, 3);
if (UIEnergy13ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_e_13.png"), 39, 48, 0, 0, 2, 3, 2, 3);
if (UIEnergy12ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_e_12.png"), 37, 48, 0, 0, 2, 3, 2, 3);
if (UIEnergy11ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_e_11.png"), 35, 48, 0, 0, 2, 3, 2, 3);
if (UIEnergy10ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_e_10.png"), 33, 48, 0, 0, 2, 3, 2, 3);
if (UIEnergy9ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_e_9.png"), 31, 48, 0, 0, 2, 3, 2, 3);
if (UIEnergy8ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_e_8.png"), 29, 48, 0, 0, 2, 3, 2, 3);
if (UIEnergy7ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_e_7.png"), 27, 48, 0, 0, 2, 3, 2, 3);
if (UIEnergy6ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_e_6.png"), 25, 48, 0, 0, 2, 3, 2, 3);
if (UIEnergy5ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_e_5.png"), 23, 48, 0, 0, 2, 3, 2, 3);
if (UIEnergy4ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_e_4.png"), 21, 48, 0, 0, 2, 3, 2, 3);
if (UIEnergy3ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_e_3.png"), 19, 48, 0, 0, 2, 3, 2, 3);
if (UIEnergy2ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_e_2.png"), 17, 48, 0, 0, 2, 3, 2, 3);
if (UIEnergy1ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_e_1.png"), 15, 48, 0, 0, 2, 3, 2, 3);

// Grit is the last bar drawn into the y 48 row, so it lies above mana, rage and energy at any slot
// where its check also passes. Reordering these four blocks changes which bar shows in a shared
// slot.
if (UIGrit15ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_g_15.png"), 43, 48, 0, 0, 2, 3, 2, 3);
if (UIGrit14ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_g_14.png"), 41, 48, 0, 0, 2, 3, 2, 3);
if (UIGrit13ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_g_13.png"), 39, 48, 0, 0, 2, 3, 2, 3);
if (UIGrit12ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_g_12.png"), 37, 48, 0, 0, 2, 3, 2, 3);
if (UIGrit11ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_g_11.png"), 35, 48, 0, 0, 2, 3, 2, 3);
if (UIGrit10ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_g_10.png"), 33, 48, 0, 0, 2, 3, 2, 3);
if (UIGrit9ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_g_9.png"), 31, 48, 0, 0, 2, 3, 2, 3);
if (UIGrit8ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_g_8.png"), 29, 48, 0, 0, 2, 3, 2, 3);
if (UIGrit7ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_g_7.png"), 27, 48, 0, 0, 2, 3, 2, 3);
if (UIGrit6ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_g_6.png"), 25, 48, 0, 0, 2, 3, 2, 3);
if (UIGrit5ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_g_5.png"), 23, 48, 0, 0, 2, 3, 2, 3);
if (UIGrit4ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_g_4.png"), 21, 48, 0, 0, 2, 3, 2, 3);
if (UIGrit3ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_g_3.png"), 19, 48, 0, 0, 2, 3, 2, 3);
if (UIGrit2ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_g_2.png"), 17, 48, 0, 0, 2, 3, 2, 3);
if (UIGrit1ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_g_1.png"), 15, 48, 0, 0, 2, 3, 2, 3);

// Cooldown ready indicators
if (UICd1ReadyProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_fg_rdy.png"), 14, 14, 0, 0, 9, 9, 9, 9);
// The cooldown indicators are drawn after the main frame, so they show above it. The first is 9x9
// at 14,14, covering 14 to 22 on both axes. The second is 9x8 at 13,24, covering x 13 to 21 and y
// 24 to 31. The rectangles do not overlap, so both can show at once.
if (UICd2ReadyProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_rdy.png"), 13, 24, 0, 0, 9, 8, 9, 8);

// Passive indicators
if (UIPassive1ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_h.png"), 15, 51, 0, 0, 2, 2, 2, 2);
// Passive row: 2x2 dots at x = 13 + 2n, y 51, so dot 1 is at 15 and dot 15 at 43, lined up under
// the bar slots above. All fifteen use the same ui_h.png texture and differ only in x.
if (UIPassive2ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_h.png"), 17, 51, 0, 0, 2, 2, 2, 2);
if (UIPassive3ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_h.png"), 19, 51, 0, 0, 2, 2, 2, 2);
if (UIPassive4ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_h.png"), 21, 51, 0, 0, 2, 2, 2, 2);
if (UIPassive5ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_h.png"), 23, 51, 0, 0, 2, 2, 2, 2);
if (UIPassive6ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_h.png"), 25, 51, 0, 0, 2, 2, 2, 2);
if (UIPassive7ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_h.png"), 27, 51, 0, 0, 2, 2, 2, 2);
if (UIPassive8ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_h.png"), 29, 51, 0, 0, 2, 2, 2, 2);
if (UIPassive9ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_h.png"), 31, 51, 0, 0, 2, 2, 2, 2);
if (UIPassive10ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_h.png"), 33, 51, 0, 0, 2, 2, 2, 2);
if (UIPassive11ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_h.png"), 35, 51, 0, 0, 2, 2, 2, 2);
if (UIPassive12ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_h.png"), 37, 51, 0, 0, 2, 2, 2, 2);
if (UIPassive13ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_h.png"), 39, 51, 0, 0, 2, 2, 2, 2);
if (UIPassive14ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_h.png"), 41, 51, 0, 0, 2, 2, 2, 2);
// Dot 15 at x 43 ends at column 44, the same right edge as the fifteenth bar slot, so the dot rows
// and bar rows share one 30-pixel width.
if (UIPassive15ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_h.png"), 43, 51, 0, 0, 2, 2, 2, 2);

// A1 indicators
if (UIA11ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_r.png"), 15, 53, 0, 0, 2, 2, 2, 2);
// A1 row: the same 2x2 layout one row lower, at y 53, all using ui_r.png. This row fills y 53 to
// 54, directly below the passive row's y 51 to 52.
if (UIA12ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_r.png"), 17, 53, 0, 0, 2, 2, 2, 2);
if (UIA13ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_r.png"), 19, 53, 0, 0, 2, 2, 2, 2);
if (UIA14ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_r.png"), 21, 53, 0, 0, 2, 2, 2, 2);
if (UIA15ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_r.png"), 23, 53, 0, 0, 2, 2, 2, 2);
if (UIA16ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_r.png"), 25, 53, 0, 0, 2, 2, 2, 2);
if (UIA17ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_r.png"), 27, 53, 0, 0, 2, 2, 2, 2);
if (UIA18ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_r.png"), 29, 53, 0, 0, 2, 2, 2, 2);
if (UIA19ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_r.png"), 31, 53, 0, 0, 2, 2, 2, 2);
// This dot sits at x 33, the column of the tenth health and bar segments, since 33 = 13 + 2 x 10.
if (UIA110ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_r.png"), 33, 53, 0, 0, 2, 2, 2, 2);
if (UIA111ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_r.png"), 35, 53, 0, 0, 2, 2, 2, 2);
if (UIA112ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_r.png"), 37, 53, 0, 0, 2, 2, 2, 2);
if (UIA113ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_r.png"), 39, 53, 0, 0, 2, 2, 2, 2);
if (UIA114ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_r.png"), 41, 53, 0, 0, 2, 2, 2, 2);
if (UIA115ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_r.png"), 43, 53, 0, 0, 2, 2, 2, 2);

// A2 indicators
if (UIA21ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_m.png"), 15, 55, 0, 0, 2, 2, 2, 2);
// A2 row: the last dot row, y 55 to 56, using ui_m.png. The five rows, from health at y 45 down to
// this one, all fit inside the bar background, which is 14 tall from y 44 and so spans y 44 to 57.
if (UIA22ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_m.png"), 17, 55, 0, 0, 2, 2, 2, 2);
if (UIA23ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_m.png"), 19, 55, 0, 0, 2, 2, 2, 2);
if (UIA24ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_m.png"), 21, 55, 0, 0, 2, 2, 2, 2);
if (UIA25ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_m.png"), 23, 55, 0, 0, 2, 2, 2, 2);
if (UIA26ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_m.png"), 25, 55, 0, 0, 2, 2, 2, 2);
if (UIA27ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_m.png"), 27, 55, 0, 0, 2, 2, 2, 2);
if (UIA28ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_m.png"), 29, 55, 0, 0, 2, 2, 2, 2);
if (UIA29ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_m.png"), 31, 55, 0, 0, 2, 2, 2, 2);
if (UIA210ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_m.png"), 33, 55, 0, 0, 2, 2, 2, 2);
if (UIA211ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_m.png"), 35, 55, 0, 0, 2, 2, 2, 2);
if (UIA212ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_m.png"), 37, 55, 0, 0, 2, 2, 2, 2);
if (UIA213ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_m.png"), 39, 55, 0, 0, 2, 2, 2, 2);
if (UIA214ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_m.png"), 41, 55, 0, 0, 2, 2, 2, 2);
if (UIA215ShowProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_m.png"), 43, 55, 0, 0, 2, 2, 2, 2);

// Foreground frame and toggle indicator
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_fg.png"), 14, 44, 0, 0, 32, 15, 32, 15);
// The foreground frame drawn just before this is 32x15 at 14,44 and spans y 44 to 58, one row
// taller than the 32x14 bar background. It is drawn after every segment and dot, so its opaque
// pixels border them. The toggle base ui_tg.png is drawn with no check at 40,14, 5x5, covering x
// 40 to 44 and y 14 to 18. Because it comes after the race icon, it also lies over the icon's
// top-right corner where the two overlap.
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_tg.png"), 40, 14, 0, 0, 5, 5, 5, 5);
// When UIShowAToggleProcedure returns true, ui_tg_rdy.png is drawn over the base in the identical
// 5x5 rectangle. The toggle therefore shows either the base alone or the base with the ready
// texture on top; no path draws the ready texture without the base.
if (UIShowAToggleProcedure.execute(entity))
event.getGuiGraphics().m_280163_(new ResourceLocation("creraces:textures/screens/ui_tg_rdy.png"), 40, 14, 0, 0, 5, 5, 5, 5);

}

// Restore rendering state
RenderSystem.depthMask(true);
// Restores the default blend factors. Together with re-enabling depth writes just above, this
// block sits outside the ShowOverlaysProcedure check, so it runs on every call, including calls
// where nothing was drawn. That way rendering after this event never inherits the disabled depth
// test or the custom blend setup.
RenderSystem.defaultBlendFunc();
// Depth testing was disabled at the start of the method; turning it back on here keeps the state
// changes paired, with each setting flipped at the top flipped back below.
RenderSystem.enableDepthTest();
// Blending is switched off after its factors were reset, so the state left behind is blending off
// with the default factors, whatever this handler drew.
RenderSystem.disableBlend();
// The colour multiplier is set to white again even though this method only ever set it to white,
// so the state left for later renderers does not depend on this handler's draws.
RenderSystem.setShaderColor(1, 1, 1, 1);
}
}
