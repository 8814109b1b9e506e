/*
 * Tests the heap, radix and counting sorts by building key/value pair arrays from "key:value"
 * strings, sorting them and comparing the rendered order. The trace variants run with System.out
 * redirected, so the printed steps can be checked. Stability is tested with duplicate keys, whose
 * values must keep their input order.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.jupiter.api.Test;

public class Proj02_SortsTest {

    // Builds pairs from "key:value" strings.
    private static Proj02_DataPair[] pairs(String... items) {
        Proj02_DataPair[] array = new Proj02_DataPair[items.length];
        for (int i=0; i<items.length; i++) {
            // A key that is not numeric makes parseInt throw. Any text after a second colon is
            // dropped.
            String[] parts = items[i].split(":");
            array[i] = new Proj02_DataPair(Integer.parseInt(parts[0]), parts[1]);
        }
        return array;
    }

    // Renders the array as "key:value" items, to compare order and the values carried along.
    private static String show(Proj02_DataPair[] array) {
        StringBuilder sb = new StringBuilder();
        for (Proj02_DataPair p : array) {sb.append(p.key).append(':').append(p.value).append(' ');}
        // Trimming removes the space after the last item, so an empty array renders as an empty
        // string.
        return sb.toString().trim();
    }

    // Runs 'job' and returns what it printed to System.out.
    private static String capture(Runnable job) {
        PrintStream old = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        // The finally block restores the old stream even if the job throws, so later tests print
        // normally.
        try {job.run();} finally {System.setOut(old);}
        return out.toString();
    }

    // --- Heap sort ---

    @Test
    public void heapSortSortsByKey() {
        Proj02_DataPair[] a = pairs("9:i", "4:d", "7:g", "1:a", "8:h", "2:b", "6:f");
        Proj02_example_HeapSort.sort(a);
        assertEquals("1:a 2:b 4:d 6:f 7:g 8:h 9:i", show(a));
    }

    @Test
    public void heapSortTracePrintsStepsAndSorts() {
        Proj02_DataPair[] a = pairs("3:c", "1:a", "2:b");
        String out = capture(() -> Proj02_example_HeapSort.sort_trace(a));
        assertEquals("1:a 2:b 3:c", show(a));
        assertTrue(out.contains("building the max heap: bubbling down, starting at index 0\n"), out);
        // With three items the last parent is index 0. Key 3 already beats 1 and 2, so building
        // needs no swap, and the first swap moves the maximum from index 0 to the end at index 2.
        assertTrue(out.contains("swap(0,2)\n"), out);
        assertTrue(out.contains("--- Heap Sort: The heap is built."), out);
    }

    @Test
    public void heapSortEdges() {
        // Empty array: nothing to do, no exception.
        Proj02_DataPair[] empty = new Proj02_DataPair[0];
        Proj02_example_HeapSort.sort(empty);
        assertEquals(0, empty.length);

        // Even length: the last parent (index 1) has only a left child, which is larger.
        Proj02_DataPair[] a = pairs("3:c", "1:a", "2:b", "5:e");
        String out = capture(() -> Proj02_example_HeapSort.sort_trace(a));
        assertEquals("1:a 2:b 3:c 5:e", show(a));
        // With four items the last parent is 4/2-1 = 1. Its children would be at 3 and 4, but 4 is
        // past the end. Key 5 at index 3 beats key 1, so the first swap is (1,3).
        assertTrue(out.startsWith("building the max heap: bubbling down, starting at index 1\n"
            + "  current index: 1 (key=1)\n    left    index: 3 (key=5)\n    (there is no right child)\n"
            + "swap(1,3)\n"), out);
    }

    // --- Radix sort ---

    @Test
    public void radixSortSortsStably() {
        Proj02_DataPair[] a = pairs("52:x", "17:a", "52:y", "30:c", "17:b", "52:z");
        Proj02_example_RadixSort.sort(a);
        assertEquals("17:a 17:b 30:c 52:x 52:y 52:z", show(a));
    }

    @Test
    public void radixSortTracePrintsEachPass() {
        Proj02_DataPair[] a = pairs("21:b", "12:a");
        String out = capture(() -> Proj02_example_RadixSort.sort_trace(a));
        assertEquals("12:a 21:b", show(a));
        // A pass header must appear for every position up to NUM_COLS, even where both keys have
        // only zero digits.
        for (int pos=0; pos<Proj02_example_CountingSort.NUM_COLS; pos++) {
            assertTrue(out.contains("--- RADIX SORT: pos=" + pos + " ---\n-- Beginning Counting Sort, with pos=" + pos), out);
        }
    }

    @Test
    public void radixSortKeysOfDifferentDigitCounts() {
        // The keys run from zero to six digits, so short keys must sort as if their missing high
        // digits were zero.
        Proj02_DataPair[] a = pairs("100000:f", "5:a", "999:d", "42:b", "0:z", "31415:e", "100:c");
        Proj02_example_RadixSort.sort(a);
        assertEquals("0:z 5:a 42:b 100:c 999:d 31415:e 100000:f", show(a));
    }

    // --- Counting sort ---

    @Test
    public void countingSortOrdersByDigitStably() {
        Proj02_DataPair[] a = pairs("25:a", "13:b", "47:c", "11:d", "5:e");
        Proj02_example_CountingSort.sort(a, 1);
        // Position 1 is the tens digit here: 2,1,4,1,0. So 5 comes first, 13 stays before 11 as in
        // the input, then 25, then 47.
        assertEquals("5:e 13:b 11:d 25:a 47:c", show(a));
    }

    @Test
    public void countingSortTracePrintsCountsIndicesAndResult() {
        Proj02_DataPair[] a = pairs("25:a", "13:b", "47:c", "11:d", "5:e");
        String out = capture(() -> Proj02_example_CountingSort.sort_trace(a, 1));
        assertEquals("5:e 13:b 11:d 25:a 47:c", show(a));
        assertTrue(out.contains("Count totals:\n  bin 0: count=1\n  bin 1: count=2\n  bin 2: count=1\n"), out);
        // The start indices are running sums of the counts. Bin 3 starts at 4 because bins 0 to 2
        // hold four items. Bin 4 also starts at 4 because bin 3 is empty.
        assertTrue(out.contains("Indices at beginning of copy:\n  bin 0: pos=0\n  bin 1: pos=1\n  bin 2: pos=3\n  bin 3: pos=4\n  bin 4: pos=4\n  bin 5: pos=5\n"), out);
        assertTrue(out.endsWith("Contents after sort:\n  5(e) 13(b) 11(d) 25(a) 47(c)\n"), out);
    }

    @Test
    public void countingSortRejectsPositionOutOfRange() {
        Proj02_DataPair[] a = pairs("1:a");
        // Only -1 and NUM_COLS+1 are checked; NUM_COLS itself is not tested either way.
        assertThrows(IllegalArgumentException.class, () -> Proj02_example_CountingSort.sort(a, -1));
        assertThrows(IllegalArgumentException.class,
            () -> Proj02_example_CountingSort.sort(a, Proj02_example_CountingSort.NUM_COLS + 1));
    }

    @Test
    public void printArrayPrintsPairsOrEmptyMarker() {
        assertEquals("  7(x) 3(y)\n", capture(() -> Proj02_example_CountingSort.printArray(pairs("7:x", "3:y"))));
        assertEquals("  <empty>\n", capture(() -> Proj02_example_CountingSort.printArray(new Proj02_DataPair[0])));
    }

}
