package e9;

import java.util.AbstractList;

/** The code's name for the empty list: t_2.a. */
public final class t_2 extends AbstractList<Object> implements java.util.RandomAccess, java.io.Serializable {
    public static final t_2 a = new t_2();

    private t_2() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
