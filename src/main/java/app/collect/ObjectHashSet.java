/*
 * Set of objects kept in one open-addressed table with linear probing. add hashes an element to a
 * home slot and walks forward to an equal entry or the first null. Once size reaches threshold, it
 * doubles the table. backShift removes an entry by pulling later entries back, so no probe chain
 * gets a gap. Callers must give table a power-of-two length, with mask one less.
 */
package app.collect;

public final class ObjectHashSet<T> {
    public T[] table;
    public int size, mask;
    public int threshold;

    // Removes the entry at slot by shifting later entries of its probe chain back
    public final void backShift(int slot, int mask, Object[] table) {
        --size;
        while(true) {
            int next = slot + 1;
            while(true) {
                next &= mask;
                Object entry = table[next];
                if (entry == null) {
                    table[slot] = null;
                    return;
                }
                // Same scrambling as add (a multiply, then the high 16 bits folded into the low
                // ones), so both compute the same home slot.
                int hash = entry.hashCode() * -1640531527;
                int home = (hash ^ hash >>> 16) & mask;
                // The entry may move back when its home slot is not cyclically within (slot, next]
                if (slot <= next ? slot >= home || home > next : slot >= home && home > next) {
                    table[slot] = entry;
                    slot = next;
                    break;
                }
                next++;
            }
        }
    }

    public final void add(Object element) {

        T[] table;
        int index;
        int mask;
        int hash = element.hashCode() * -1640531527;
        for(table = this.table, mask = this.mask, index = (hash ^ hash >>> 16) & mask; table[index] != null; index = index + 1 & mask) {
            if (table[index].equals(element)) {
                return;
            }
        }

        table[index] = (T) element;
        if (++this.size >= this.threshold) {
            table = this.table;
            int oldIndex = table.length;
            int newLength = oldIndex << 1;
            mask = newLength - 1;
            Object[] newTable = new Object[newLength];

            // Walks the old table from its end, skipping nulls, until size entries are placed.
            for(int remaining = this.size; remaining-- != 0; newTable[index] = table[oldIndex]) {
                do {
                    --oldIndex;
                } while(table[oldIndex] == null);

                hash = table[oldIndex].hashCode() * -1640531527;
                index = (hash ^ hash >>> 16) & mask;
                if (newTable[index] != null) {
                    do {
                        index = index + 1 & mask;
                    } while(newTable[index] != null);
                }
            }

            this.mask = mask;
            // Three quarters of the new length, e.g. 16 slots give 12.
            this.threshold = (int)((float)newLength * 0.75F);
            this.table = (T[]) newTable;
        }

    }
}
