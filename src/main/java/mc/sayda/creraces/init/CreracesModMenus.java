/*
 * Registers two menu types, debug_menu and runic_control_panel_gui, through IForgeMenuType.create.
 * That factory builds each menu from a constructor that also receives a network buffer, so extra
 * data can travel with the opening of the menu.
 */
package mc.sayda.creraces.init;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.world.inventory.DebugMenuMenu;
import mc.sayda.creraces.world.inventory.RunicControlPanelGUIMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CreracesModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, CreracesMod.MODID);
	public static final RegistryObject<MenuType<DebugMenuMenu>> DEBUG_MENU = REGISTRY.register("debug_menu", () -> IForgeMenuType.create(DebugMenuMenu::new));
	public static final RegistryObject<MenuType<RunicControlPanelGUIMenu>> RUNIC_CONTROL_PANEL_GUI = REGISTRY.register("runic_control_panel_gui", () -> IForgeMenuType.create(RunicControlPanelGUIMenu::new));
}
