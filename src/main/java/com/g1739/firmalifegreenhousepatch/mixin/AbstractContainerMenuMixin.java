/*
 * Hooks two AbstractContainerMenu methods: before setCarried runs, its stack goes to
 * CellarPreservationHelper.sanitizeTakenStack; after moveItemStackTo returns true, each slot in
 * the clamped index range whose f_40218_ is an Inventory has its m_7993_() stack passed to that
 * helper, then m_6654_() called.
 */
package com.g1739.firmalifegreenhousepatch.mixin;

import com.g1739.firmalifegreenhousepatch.common.temperature.CellarPreservationHelper;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Sanitizes stacks a player takes, whether carried or moved into the player inventory.
 */
@Mixin(AbstractContainerMenu.class)
public abstract class AbstractContainerMenuMixin
{
    @Shadow
    @Final
    public NonNullList<Slot> f_38839_;

    /**
     * HEAD injection, so the helper gets the stack before setCarried's own body runs.
     */
    @Inject(method = "setCarried", at = @At("HEAD"))
    private void flgp$sanitizeCarriedStack(ItemStack stack, CallbackInfo ci)
    {
        CellarPreservationHelper.sanitizeTakenStack(stack);
    }

    /**
     * require = 0 lets loading continue if this injection finds no target.
     */
    @Inject(method = "moveItemStackTo", at = @At("RETURN"), require = 0)
    private void flgp$sanitizeMovingStack(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection, CallbackInfoReturnable<Boolean> cir)
    {
        if (cir.getReturnValueZ())
        {
            this.flgp$sanitizePlayerInventorySlots(startIndex, endIndex);
        }
    }

    private void flgp$sanitizePlayerInventorySlots(int startIndex, int endIndex)
    {
        // Clamps start to [0, size] and end to [start, size]; with 10 slots, 5..40 becomes 5..10,
        // and reversed 8..3 becomes the empty 8..8.
        int start = Math.max(0, Math.min(startIndex, this.f_38839_.size()));
        int end = Math.max(start, Math.min(endIndex, this.f_38839_.size()));
        for (int index = start; index < end; index++)
        {
            Slot slot = this.f_38839_.get(index);
            if (slot.f_40218_ instanceof Inventory)
            {
                CellarPreservationHelper.sanitizeTakenStack(slot.m_7993_());
                slot.m_6654_();
            }
        }
    }
}
