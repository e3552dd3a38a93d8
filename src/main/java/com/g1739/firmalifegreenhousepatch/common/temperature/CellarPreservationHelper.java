/*
 * Strips the "cellar" key from a stack through m_41749_, leaving any other keys in place.
 */
package com.g1739.firmalifegreenhousepatch.common.temperature;

import net.minecraft.world.item.ItemStack;

public class CellarPreservationHelper
{
    public static final String CELLAR_KEY = "cellar";

    public static void sanitizeTakenStack(ItemStack stack)
    {
        stack.m_41749_(CELLAR_KEY);
    }
}
