/*
 * Static helpers that build or change ItemStacks through their ItemMeta. Each one gets the meta,
 * edits it, and writes it back with setItemMeta, because changes to the meta do not reach the
 * stack until it is set. The add methods change the passed stack in place and return that same
 * stack, so calls can be chained.
 */
package qc.kitk4t.chocolateapi.inventory.items;

import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;

public class CItem {

    public static ItemStack create(Material mat, String name, int amount, int data, ArrayList<String> lore, HashMap<Enchantment, Integer> enchantement) {
        // data is cast to byte, so only its low eight bits are kept; e.g. 257 becomes 1.
        ItemStack item = new ItemStack(mat, amount, (byte) data);
        ItemMeta im = item.getItemMeta();
        if (lore != null) {
            im.setLore(lore);
        }
        // An empty name keeps the default name, and a null name throws. Unlike createItem, & codes
        // are not converted here.
        if (name.length() > 0) {
            im.setDisplayName(name);
        }
        if (enchantement != null) {
            for (Enchantment ench : enchantement.keySet()) {

                // Passing true allows levels above the enchantment's normal maximum.
                im.addEnchant(ench, enchantement.get(ench), true);

            }
            item.setItemMeta(im);
            return item;
        } else {
            item.setItemMeta(im);
            return item;
        }
    }

    public static ItemStack addLore(ItemStack itemstack, ArrayList<String> lore) {
        ItemMeta iM = itemstack.getItemMeta();
        // Replaces any existing lore instead of appending to it.
        iM.setLore(lore);
        itemstack.setItemMeta(iM);
        return itemstack;
    }

    public static ItemStack addFlag(ItemStack itemstack, ItemFlag flag) {
        ItemMeta iM = itemstack.getItemMeta();
        iM.addItemFlags(flag);
        itemstack.setItemMeta(iM);
        return itemstack;
    }

    public static ItemStack addEnchantement(ItemStack itemstack, Enchantment ench, int enchLvl) {
        ItemMeta iM = itemstack.getItemMeta();
        iM.addEnchant(ench, enchLvl, true);
        itemstack.setItemMeta(iM);
        return itemstack;
    }

    public static ItemStack createItem(Material material, String name, Color color) {
        ItemStack item = new ItemStack(material);
        // The cast only works for leather armour materials; any other material throws
        // ClassCastException.
        LeatherArmorMeta iM = (LeatherArmorMeta) item.getItemMeta();
        iM.setDisplayName(name.replace("&", "§"));
        iM.setColor(color);
        item.setItemMeta(iM);
        return item;
    }

}
