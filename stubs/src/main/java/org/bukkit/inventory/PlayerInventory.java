// Stand-in for the Bukkit API, written from this plug-in's calls.
package org.bukkit.inventory;

public class PlayerInventory {

	private final ItemStack[] contents = new ItemStack[36];

	// Whether one slot holds exactly this stack
	public boolean contains(ItemStack item) {
		return first(item) != -1;
	}

	// The first slot that holds exactly this stack, or -1
	public int first(ItemStack item) {
		for (int i = 0; i < contents.length; i++) {
			if (item.equals(contents[i])) {
				return i;
			}
		}
		return -1;
	}

	public int firstEmpty() {
		for (int i = 0; i < contents.length; i++) {
			if (contents[i] == null) {
				return i;
			}
		}
		return -1;
	}

	public void setItem(int index, ItemStack item) {
		contents[index] = item;
	}

	public ItemStack[] getContents() {
		return contents;
	}
}
