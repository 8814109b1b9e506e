public class Proj02_example_HeapSort {

    public static void sort(Proj02_DataPair[] array) {sort(array, false);}
    public static void sort_trace(Proj02_DataPair[] array) {sort(array, true);}
    private static void sort(Proj02_DataPair[] array, boolean display) {

        convert_to_maxHeap(array, display);

        if (display) {System.out.printf("--- Heap Sort: The heap is built.  Now extract max values...\n");}
        // At this point, the array is a max-heap.
        // Each iteration of the following for loop will remove the max element
        // from the heap, and place it in its correct position in the array.
        for (int end=array.length-1; end>0; end--) {
            if (display) {System.out.printf("Swapping the max value that remains in the heap, into the next-highest position in the array:\n");}
            swap(array, 0, end, display);
            if (display) {System.out.printf("Bubbling down the value which was swapped into index [0]   (heapSize=%d)\n", end);}
            bubbleDown(array, 0, end, display);
        }

    }

    private static void convert_to_maxHeap(Proj02_DataPair[] array, boolean display) {
        // Convert this array into a max-heap.

        if (array.length<=1) {return;} // nothing to do.

        // Start at the parent of the last element, which is the last node with a child. For length
        // 10 that is index 4. Bubbling down from there back to 0 builds the heap bottom-up,
        // because each subtree below indx is already a heap.
        int startIndx = getParentIndx(array.length-1);
        for (int indx = startIndx; indx>=0; indx--) {
            if (display) {System.out.printf("building the max heap: bubbling down, starting at index %d\n", indx);}
            bubbleDown(array, indx, array.length, display);
        }
    }

    private static void bubbleDown(Proj02_DataPair[] array, int start, int heapSize, boolean display) {
        // Perform bubble DOWN, one element at a time, beginning from
        // an arbitrary index in the array.
        // This method is appropriate to apply to the whole array, or just a subset.
        // The amount of array considered to be "in the heap" is controlled by
        // the variable heapSize, which goes from 1, to array.length, inclusive.

        if ((start<0) || (start>=heapSize)) {throw new IllegalArgumentException("");}

        // Required before the loop test, since getParentIndx(0) throws.
        if (heapSize <= 1) {return;} // nothing to do.

        int curIndex = start;
        // For heapSize=6 the loop runs while curIndex <= 2. Every such index has a left child
        // inside the heap.
        while (curIndex <= getParentIndx(heapSize - 1)) {
            // Note: Every index up to the parent of the last heap element has
            // at least a left child, but the last such parent may lack a right child.
            int curKey = array[curIndex].key;
            if (display) {System.out.printf("  current index: %d (key=%d)\n", curIndex, curKey); }

            // Determine the left child index & key...
            int leftChildIndx = getLeftChildIndx(curIndex);
            int child1Key = array[leftChildIndx].key;
            if (display) {              System.out.printf("    left    index: %d (key=%d)\n", leftChildIndx, child1Key);            }

            // Determine the right child data...
            // A heap is not necessarily an exact number of entries.
            // Determine if there is even a right child node.
            int rightChildIndx = leftChildIndx+1;
            int child2Key;
            if (rightChildIndx == heapSize) {
                // For this parent node, there is no right-child.
                if (display) {              System.out.printf("    (there is no right child)\n");            }
                // Copying the left key makes the missing right child tie with the left. The
                // left-vs-right test below then always picks the left child.
                child2Key = child1Key; // This value is ignored, except for test at next if().
            } else {
                // For this parent node, there is a right-child.
                child2Key = array[rightChildIndx].key;
                if (display) {              System.out.printf("    right   index: %d (key=%d)\n", rightChildIndx, child2Key);            }
            }

            // Determine if the current parent is correctly positioned, with respect to
            // both children.
            if ((curKey >= child1Key) && (curKey >= child2Key)) {
                // Parent is correctly positioned.
                if (display) {System.out.printf("  (parent is in correct position, terminating bubble-down)\n"); }
                break; // TERMINATE the bubble-down loop.
            }

            // Determine if the child1 or child2 (rightChild) is the larger child.
            if (child1Key >= child2Key) {
                // Swap with child left.
                swap(array, curIndex, leftChildIndx, display);
                curIndex = leftChildIndx;
            } else {
                // Swap with child right.
                swap(array, curIndex, rightChildIndx, display);
                curIndex = rightChildIndx;
            }
        }
    }

    private static int getParentIndx(int index) {
        // Return the index of the parent of a child at index 'index'.

        if (index<=0) {throw new IllegalArgumentException("");}
        // Indices 5 and 6 both map to parent 2. Index 0 has no parent and is rejected.
        return (index-1)/2;
    }

    private static int getLeftChildIndx(int parentIndex) {
        // Return the index of the left-child of index 'parentIndex'.
        return (parentIndex*2)+1;
    }

    private static int getRightChildIndx(int parentIndex) {
        // Return the index of the right-child of index 'parentIndex'.
        return (parentIndex*2)+2;
    }

    private static void swap(Proj02_DataPair[] array, int a, int b, boolean display) {
        // Swap the values in array[a] and array[b].
        if (a>=b) {throw new IllegalArgumentException("");}
        if (display) {System.out.printf("swap(%d,%d)\n", a, b);}
        Proj02_DataPair temp = array[a];
        array[a] = array[b];
        array[b] = temp;
    }



}
