public class Proj02_example_CountingSort {

    public static final int NUM_COLS = 6;

    public static void sort(Proj02_DataPair[] array, int pos) {
        sort(array, pos, false);
    }
    public static void sort_trace(Proj02_DataPair[] array, int pos) {
        sort(array, pos, true);
    }
    private static void sort(Proj02_DataPair[] array, int pos, boolean display) {
        // Sort 'array' which contains numerical keys, sorting
        // on the digit of each key in column 'pos', {0,1,2,...}.
        //
        // This sort considers the positions to be numbered {0,1,2, ...}
        // from RIGHT to LEFT (pos 0 is the ones digit), and is the Counting Sort
        // step of a radix sort.
        // Missing high digits of a key are treated as leading zeros.

        if ((pos<0) || (pos>NUM_COLS)) {throw new IllegalArgumentException("");}

        // Save this column index, in a different variable, converted to the power of 10,
        // exactly matching this column position index.
        int col_power_of_ten = 1;
        // pos=3 gives 1000; NUM_COLS bounds pos, so the largest value, 10^6, stays well inside int
        // range.
        for (int i=0; i<pos; i++) {
            col_power_of_ten *= 10;
        }

        if (display) {System.out.printf("-- Beginning Counting Sort, with pos=%d --\n", pos);}

        // Allocate an array to hold the counts.
        int[] counts = new int[10];
        if (display) {System.out.printf("  Performing the count:\n");}
        for (int arr_indx=0; arr_indx<array.length; arr_indx++) {
            // Use integer division, to shift all digits to the right,
            // so that the digit contained in column 'pos' is now in position zero.
            int digit = ((array[arr_indx].key / col_power_of_ten) % 10);
            // For key 4725 with pos=2: 4725/100 = 47 and 47%10 = 7, so bin 7 is counted. Keys are
            // expected to be non-negative here.
            counts[digit] += 1;
            if(display) {
                System.out.printf("    index=%d : Key=%d -> Bin=%d\n",
                    arr_indx,
                    array[arr_indx].key,
                    digit);
            }
        }
        if (display) {
            System.out.printf("Count totals:\n");
            for (int i=0; i< counts.length; i++) {
                System.out.printf("  bin %d: count=%d\n", i, counts[i]);
            }
        }

        // Determine the beginning index, in the output, for each
        // digit [0-9].
        // Continue to use 'counts' array, to store the current "next" index,
        // for each bin.
        int total = 0;
        // Turns the counts into starting offsets. Counts {2,0,3,1,...} become {0,2,2,5,...}, and
        // total ends equal to array.length.
        for (int i=0; i<counts.length; i++) {
            int oldCount = counts[i];
            counts[i] = total;
            total += oldCount;
        }
        if (display) {
            System.out.printf("Indices at beginning of copy:\n");
            for (int i=0; i<counts.length; i++) {
                System.out.printf("  bin %d: pos=%d\n", i, counts[i]);
            }
        }

        // Now loop again, while MOVING each item from the input,
        // to the output array (temp).
        Proj02_DataPair[] temp = new Proj02_DataPair[array.length];
        // Scanning the input front to back, and bumping each bin's next slot, keeps items with
        // equal digits in their input order. Radix sort relies on that stability.
        for (int arr_indx=0; arr_indx<array.length; arr_indx++) {
            // Use integer division, to shift all digits to the right,
            // so that the digit contained in column 'pos' is now in position zero.
            int digit = ((array[arr_indx].key / col_power_of_ten) % 10);
            int dest_index = counts[digit];
            counts[digit] += 1;
            temp[dest_index] = array[arr_indx];
        }
        // Now copy the results back into the input 'array'.
        for (int arr_indx=0; arr_indx<array.length; arr_indx++) {
            // Callers read the result from the same array they passed in, so temp is copied back
            // into it.
            array[arr_indx] = temp[arr_indx];
        }

        if (display) {
            System.out.printf("Contents after sort:\n");
            printArray(array);
        }

    }

    public static void printArray(Proj02_DataPair[] array) {
        // An empty array prints a marker instead of an empty line.
        if (array.length==0) {System.out.printf("  <empty>\n"); return;}
        System.out.printf(" ");
        for (int i=0; i<array.length; i++) {
            System.out.printf(" %d(%s)", array[i].key, array[i].value);
        }
        System.out.printf("\n");
    }

}
