/**
 * Sorts an array of key/value pairs by key with a least-significant-digit radix sort, running the
 * counting sort once per digit column from the ones digit up to column NUM_COLS-1.
 */
public class Proj02_example_RadixSort {


    public static void sort(Proj02_DataPair[] array) {

        // The counting sort keeps equal-digit items in their current order, so each pass preserves
        // the ordering built by the lower columns before it.
        for(int pos=0; pos<Proj02_example_CountingSort.NUM_COLS; pos++) {
            Proj02_example_CountingSort.sort(array, pos);
        }

    }

    public static void sort_trace(Proj02_DataPair[] array) {

        for(int pos=0; pos<Proj02_example_CountingSort.NUM_COLS; pos++) {
            System.out.printf("--- RADIX SORT: pos=%d ---\n", pos);
            Proj02_example_CountingSort.sort_trace(array, pos);
            System.out.printf("\n");
        }

    }

}
