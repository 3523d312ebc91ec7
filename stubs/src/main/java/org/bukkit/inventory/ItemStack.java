// Stand-in for the Bukkit API, written from this plug-in's calls.
package org.bukkit.inventory;

// A stack of one numeric item id, with its amount and data value
public class ItemStack {

	private final int type;
	private final int amount;
	private final short data;

	public ItemStack(int type) {
		this(type, 1);
	}

	public ItemStack(int type, int amount) {
		this(type, amount, (short) 0);
	}

	public ItemStack(int type, int amount, short data) {
		this.type = type;
		this.amount = amount;
		this.data = data;
	}

	// Stacks match only when id, amount and data value are all the same
	@Override
	public boolean equals(Object other) {
		if (!(other instanceof ItemStack)) {
			return false;
		}
		ItemStack stack = (ItemStack) other;
		return type == stack.type && amount == stack.amount && data == stack.data;
	}

	@Override
	public int hashCode() {
		return (type * 31 + amount) * 31 + data;
	}

	@Override
	public String toString() {
		return "id " + type + ", amount " + amount + ", data " + data;
	}
}
