/*
 * Calls two AbstractContainerMenuMixin handlers by reflection on stub slots and stacks and checks
 * what they leave behind. run passes a carried stack holding "cellar" and "other" to
 * flgp$sanitizeCarriedStack, then to flgp$sanitizeMovingStack. It returns the carried stack's
 * keys, followed by each slot's keys and changed flag.
 */
package com.g1739.firmalifegreenhousepatch.mixin;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Method;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

import org.junit.Test;
import org.spongepowered.asm.mixin.injection.callback.*;

public class AbstractContainerMenuMixinTest
{
    public static void main(String[] args) throws Exception
    {
        System.out.print(run(args));
    }

    /**
     * args[0] and args[1] are the start and end passed to flgp$sanitizeMovingStack, and args[2] is
     * the callback's return value; each later arg adds a slot whose stack holds only "cellar".
     */
    static String run(String... args) throws Exception
    {
        var menu = new AbstractContainerMenuMixin()
        {
        };
        menu.f_38839_ = new NonNullList<>();
        for (int index = 3; index < args.length; index++)
        {
            // "inv" gives the slot an Inventory container, and any other word becomes the
            // container itself.
            menu.f_38839_.add(new Slot(args[index].equals("inv") ? new Inventory() : args[index], new ItemStack("cellar")));
        }
        ItemStack carried = new ItemStack("cellar", "other");
        call(menu, "flgp$sanitizeCarriedStack", carried, new CallbackInfo("setCarried", false));
        call(menu, "flgp$sanitizeMovingStack", carried, Integer.parseInt(args[0]), Integer.parseInt(args[1]), false,
            new CallbackInfoReturnable<>("moveItemStackTo", false, args[2].equals("true")));
        String out = carried + "\n";
        for (Slot slot : menu.f_38839_)
        {
            out += slot.m_7993_() + (slot.changed ? " changed\n" : "\n");
        }
        return out;
    }

    private static void call(Object menu, String name, Object... args) throws Exception
    {
        for (Method method : AbstractContainerMenuMixin.class.getDeclaredMethods())
        {
            if (method.getName().equals(name))
            {
                method.setAccessible(true);
                method.invoke(menu, args);
            }
        }
    }

    @Test
    public void carriedStackIsSanitized() throws Exception
    {
        assertEquals("[other]\n", run("0", "0", "false"));
    }

    @Test
    public void movedStackIsSanitized() throws Exception
    {
        // Only the Inventory slot inside the range 0 to 1, with a true return, loses "cellar" and
        // is marked changed.
        assertEquals("[other]\n[] changed\n", run("0", "1", "true", "inv"));
    }

    @Test
    public void otherSlotsAndReturnsAreKept() throws Exception
    {
        assertEquals("[other]\n[cellar]\n[cellar]\n", run("1", "9", "true", "inv", "box"));
        assertEquals("[other]\n[cellar]\n", run("1", "0", "true", "inv"));
        assertEquals("[other]\n[cellar]\n", run("0", "1", "false", "inv"));
    }
}
