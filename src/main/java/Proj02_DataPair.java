public class Proj02_DataPair {

    // The sort key (non-negative for the radix and counting sorts), and the data carried with it.
    public int key;
    public String value;

    public Proj02_DataPair(int key, String value) {
        this.key = key;
        this.value = value;
    }

}
