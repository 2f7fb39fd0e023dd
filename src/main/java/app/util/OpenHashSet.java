package app.util;

import u4.p5_2;

/**
 * An open-addressing hash set with linear probing, using Object.equals/hashCode.
 */
public final class OpenHashSet<T>
{
    /**
     * Capacity must stay a power of two so that & mask wraps indexes, e.g. 32 slots give mask 31.
     */
    public int     mask;       // the mask for wrapping indexes around
    public int     size;       // number of items within the set
    public int     threshold;  // when to rehash
    public T[]     table;      // the array of items

    public OpenHashSet()
    {
        int requiredCapacity = p5_2.v(16);
        this.mask = requiredCapacity - 1;
        this.threshold = (int) (requiredCapacity * 0.75f);
        this.table = (T[]) new Object[requiredCapacity];
    }

    /**
     * Adds an item to the set and returns true if the item
     * was a new unique item.
     * @param item the item to add
     * @return true if the item was added, false if the item was an existing item
     */
    public boolean add(T item)
    {
        // item must be non-null, since hashCode and equals are called on it; a null slot ends a
        // probe chain.
        T[] a = table;
        int m = mask;
        int idx = hash(item.hashCode()) & m;

        T e = a[idx];
        if (e != null)
        {
            if (e.equals(item)) return false;

            for (;;)
            {
                idx = (idx + 1) & m;
                e = a[idx];
                if (e == null) break;
                if (e.equals(item)) return false;
            }
        }
        a[idx] = item;
        int c = size + 1;
        size = c;
        // Grows at three quarters full, e.g. 16 slots grow to 32 on the twelfth item, so a probe
        // always meets an empty slot.
        if (c >= threshold)
        {
            T[] b = a;
            int fullCapacity = b.length;
            int newCapacity = fullCapacity << 1;
            int newMask = newCapacity - 1;
            a = (T[]) new Object[newCapacity];

            while (c-- != 0)
            {
                while (b[--fullCapacity] == null);

                int newIdx = hash(b[fullCapacity].hashCode()) & newMask;

                if (a[newIdx] != null) while (a[newIdx = (newIdx + 1) & newMask] != null);

                a[newIdx] = b[fullCapacity];
            }
            mask      = newMask;
            threshold = (int)(newCapacity * 0.75f);
            table     = a;
        }

        return true;
    }

    /**
     * Decrements the size and closes the hole at {@code hole} by moving later
     * entries of the probe chain back until an empty slot is reached.
     * @param hole the index of the slot being emptied
     * @param a the table
     * @param mask the mask for wrapping indexes around
     * @return always true
     */
    public boolean shiftBack(int hole, T[] a, int mask)
    {
        size--;

        for (;;)
        {
            int slot = hole + 1;
            for (;;)
            {
                slot &= mask;
                T e = a[slot];
                if (e == null) { a[hole] = null; return true; }
                int idx = hash(e.hashCode()) & mask;
                // Move e into the hole only if its home idx lies outside the cyclic range (hole,
                // slot], or it would land before its home.
                if (hole <= slot ? hole >= idx || idx > slot : hole >= idx && idx > slot)
                {
                    a[hole] = e;
                    hole = slot;
                    break;
                }
                slot++;
            }
        }
    }

    /**
     * Spreads the bits of the hashCode() to reduce collision clustering.
     */
    public static int hash(int h)
    {
        h *= 0x9E3779B9;
        return h ^ (h >>> 16);
    }
}
