import java.util.Arrays;

public class Proj02_Example {

    public static void main(String[] args) {
        // A few pairs, sorted once by heap sort and once by radix sort, each on its own copy.
        Proj02_DataPair[] pairs = {
            new Proj02_DataPair(503, "e"),
            new Proj02_DataPair(87, "b"),
            new Proj02_DataPair(1200, "f"),
            new Proj02_DataPair(87, "c"),
            new Proj02_DataPair(4, "a"),
        };

        Proj02_DataPair[] heap = Arrays.copyOf(pairs, pairs.length);
        Proj02_example_HeapSort.sort(heap);
        System.out.printf("Heap sort:\n");
        Proj02_example_CountingSort.printArray(heap);

        Proj02_DataPair[] radix = Arrays.copyOf(pairs, pairs.length);
        Proj02_example_RadixSort.sort(radix);
        System.out.printf("Radix sort:\n");
        Proj02_example_CountingSort.printArray(radix);
    }

}
