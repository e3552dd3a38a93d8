// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import java.util.List;
import java.util.TreeSet;

/**
 * A sorted key set, unlike Minecraft's ItemStack.
 */
public class ItemStack extends TreeSet<String>
{
    public ItemStack(String... keys)
    {
        super(List.of(keys));
    }

    public void m_41749_(String key)
    {
        this.remove(key);
    }
}
