/*
 * Picks a key at random with probability proportional to its weight: running weight totals are
 * stored as sorted-map keys, and a draw returns the first total above a scaled random number.
 */
package cn.callerio.flowervideo.utils.helper;

import android.util.Pair;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

public class WeightRandom<K, V extends Number> {
    public TreeMap<Double, K> weightMap = new TreeMap<>();
    public WeightRandom(List<Pair<K, V>> list) {
        for (Pair<K, V> item: list) {
            double lastWeight = this.weightMap.size() == 0 ? 0 : this.weightMap.lastKey();
            if (item.second.doubleValue() == 0) {
                continue;
            }
            this.weightMap.put(lastWeight + item.second.doubleValue(), item.first);
        }
    }
    public K random() {
        // Example: weights 1, 0, 3 give totals 1 and 4; a draw of 2.5 maps to 4, the third key. An
        // empty map throws here.
        double randomWeight = this.weightMap.lastKey() * Math.random();
        SortedMap<Double, K> tailMap = this.weightMap.tailMap(randomWeight, false);
        return this.weightMap.get(tailMap.firstKey());
    }
}
