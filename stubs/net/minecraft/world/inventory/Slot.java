// Stand-in for Minecraft's Slot.
package net.minecraft.world.inventory;

import net.minecraft.world.item.ItemStack;

public class Slot
{
    public final Object f_40218_;
    private final ItemStack stack;
    public boolean changed;

    public Slot(Object container, ItemStack stack)
    {
        this.f_40218_ = container;
        this.stack = stack;
    }

    public ItemStack m_7993_()
    {
        return this.stack;
    }

    /**
     * Unlike Minecraft's Slot, this never notifies the container.
     */
    public void m_6654_()
    {
        this.changed = true;
    }
}
