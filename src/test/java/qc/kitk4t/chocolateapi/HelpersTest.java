/*
 * Exercises ChocolateApi's small helpers on a fresh test server: building items with CItem,
 * loading inventories, encoding chunks as strings, formatting dates, console colour codes and
 * memory figures. Each test starts its own server first, so the console buffer holds only that
 * test's output.
 */
package qc.kitk4t.chocolateapi;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import org.bukkit.Bukkit;
import org.bukkit.Chunk;
import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.junit.Before;
import org.junit.Test;

import qc.kitk4t.chocolateapi.console.CConsoleMsg;
import qc.kitk4t.chocolateapi.console.CRam;
import qc.kitk4t.chocolateapi.inventory.CInvLoader;
import qc.kitk4t.chocolateapi.inventory.items.CItem;
import qc.kitk4t.chocolateapi.java.CSimpleDate;
import qc.kitk4t.chocolateapi.utils.CStringer;

public class HelpersTest {

    @Before
    public void start() throws Exception {
        TestServer.start(TestServer.NOTHING_LISTENING);
    }

    @Test
    public void itemsGetNameLoreEnchantmentsAndFlags() {
        ArrayList<String> lore = new ArrayList<>(Arrays.asList("a", "b"));
        HashMap<Enchantment, Integer> enchantments = new HashMap<>();
        enchantments.put(Enchantment.DURABILITY, 10);
        // The arguments are material, name, amount, damage value, lore and enchantments, as the
        // assertions below read them back.
        ItemStack item = CItem.create(Material.WOOL, "Rock", 3, 14, lore, enchantments);
        ItemMeta meta = item.getItemMeta();
        assertEquals(3, item.getAmount());
        assertEquals(14, item.getDurability());
        assertEquals("Rock", meta.getDisplayName());
        assertEquals(lore, meta.getLore());
        assertEquals(10, meta.getEnchantLevel(Enchantment.DURABILITY));

        // An empty name and null lore and enchantments leave the display name and lore unset, as
        // the next two assertions check.
        ItemStack plain = CItem.create(Material.STONE, "", 1, 0, null, null);
        assertNull(plain.getItemMeta().getDisplayName());
        assertNull(plain.getItemMeta().getLore());
        // Each add method returns the very stack it was given, which is what lets the three calls
        // be nested.
        assertSame(plain, CItem.addLore(CItem.addFlag(CItem.addEnchantement(plain, Enchantment.FIRE_ASPECT, 2), ItemFlag.HIDE_ENCHANTS), lore));
        meta = plain.getItemMeta();
        assertEquals(lore, meta.getLore());
        assertTrue(meta.hasItemFlag(ItemFlag.HIDE_ENCHANTS));
        assertEquals(2, meta.getEnchantLevel(Enchantment.FIRE_ASPECT));

        Color red = Color.fromRGB(0xFF0000);
        // The cast holds because leather materials carry LeatherArmorMeta; the "&c" in the name
        // comes back as "§c".
        LeatherArmorMeta leather = (LeatherArmorMeta) CItem.createItem(Material.LEATHER_HELMET, "&cRed", red).getItemMeta();
        assertEquals("§cRed", leather.getDisplayName());
        // The colour object given is the one stored, not a copy.
        assertSame(red, leather.getColor());
    }

    @Test
    public void inventoriesAreCreatedOnlyWhenNull() {
        CInvLoader loader = new CInvLoader();
        // A null inventory is created from the type, so HOPPER yields a hopper.
        assertEquals(InventoryType.HOPPER, loader.load(null, InventoryType.HOPPER).getType());
        Inventory inv = loader.load(null, 27);
        assertEquals(27, inv.getSize());
        // A non-null inventory comes back unchanged even when the type or size asked for differs,
        // HOPPER and 9 here against a 27-slot chest.
        assertSame(inv, loader.load(inv, InventoryType.HOPPER));
        assertSame(inv, loader.load(inv, 9));
    }

    @Test
    public void chunkStringsRoundTrip() {
        World world = Bukkit.getWorld("world");
        // Chunk strings take the form "chunk*" then world name, x and z separated by commas.
        assertEquals("chunk*world,3,-2", CStringer.toChunkString(world.getChunkAt(3, -2)));
        Chunk chunk = CStringer.readChunkString("chunk*world,3,-2");
        assertSame(world, chunk.getWorld());
        assertEquals(3, chunk.getX());
        assertEquals(-2, chunk.getZ());
        // A string with another prefix still gives a chunk, but not the one at 3,3: its x and z
        // must add up to zero.
        Chunk other = CStringer.readChunkString("region*world,3,3");
        assertEquals(0, other.getX() + other.getZ());
    }

    @Test
    public void datesUseTheCodesPatternInTheDefaultZone() {
        // The pattern is applied in the default locale and zone, so both are fixed first; they
        // stay set for the rest of the JVM run.
        Locale.setDefault(Locale.US);
        TimeZone.setDefault(TimeZone.getTimeZone("GMT-5"));
        // Epoch 0 in GMT-5 is five hours before midnight on 1 January 1970, that is 7 PM on 31
        // December 1969.
        assertEquals("1969.December.31 AD 07:00 PM", CSimpleDate.toDateString(0));
    }

    @Test
    public void consoleMessagesTurnAmpersandsIntoSectionSigns() throws Exception {
        // getMsg returns the text as given, while the console line has every "&" replaced by "§",
        // even the lone one between the words.
        assertEquals("&aHi & bye", new CConsoleMsg("&aHi & bye").getMsg());
        assertTrue(TestServer.console().contains("§aHi § bye"));
    }

    @Test
    public void memoryUsedIsTheHeapLessItsFreePart() {
        Runtime runtime = Runtime.getRuntime();
        // Used memory is total heap minus free heap; the 1 MiB tolerance (1 << 20 bytes) allows
        // for allocation between the two reads.
        assertEquals(runtime.totalMemory() - runtime.freeMemory(), CRam.getMemoryUsed(), 1 << 20);
        // getRam is compared with the free share of the heap in whole percent, for example 200 MB
        // free of 800 MB total gives 25, within 1.
        assertEquals(runtime.freeMemory() * 100 / runtime.totalMemory(), CRam.getRam(), 1);
    }
}
