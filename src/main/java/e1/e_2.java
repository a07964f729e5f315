package e1;

import java.io.Serializable;

import m1.p_2;

/**
 * A context made of a left part and one element.
 */
public final class e_2 implements k_2, Serializable {
    public final k_2 a;
    public final i b;

    public e_2(i b, k_2 a) {
        this.a = a;
        this.b = b;
    }

    /** Serializes the whole chain as one flat array of elements. */
    private final Object writeReplace() {
        int size = b();
        k_2[] elements = new k_2[size];
        n1.j_2 index = new n1.j_2();
        B(b1.i.a, new d_2(elements, index));
        // The fold writes each element into the array and advances the index; a count that differs
        // from b() fails serialization.
        if (index.a != size) {
            throw new IllegalStateException("Check failed.");
        }
        return new b_2(elements);
    }

    @Override
    public final Object B(Object initial, p_2 operation) {
        // Folds the left part first, so the innermost element is visited first and this element
        // last.
        return operation.invoke(a.B(initial, operation), b);
    }

    /** Number of elements in the chain. */
    public final int b() {
        // Starts at 2 for this element plus the final non-e_2 left part. Example: e_2(x, e_2(y,
        // z)) gives 3.
        int size = 2;
        e_2 current = this;
        while (true) {
            k_2 left = current.a;
            if (left instanceof e_2) {
                current = (e_2) left;
            } else {
                current = null;
            }
            if (current == null) {
                return size;
            }
            size++;
        }
    }

    @Override
    public final i d(j_2 key) {
        e_2 current = this;
        while (true) {
            // Lookup starts at the outermost element, so the first match going left wins.
            i element = current.b.d(key);
            if (element != null) {
                return element;
            }
            k_2 left = current.a;
            if (!(left instanceof e_2)) {
                return left.d(key);
            }
            current = (e_2) left;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof e_2)) {
            return false;
        }
        e_2 other = (e_2) o;
        // Order is not compared. Equal sizes and every element found in the other with an equal
        // value are enough.
        if (other.b() != b()) {
            return false;
        }
        e_2 current = this;
        while (true) {
            i element = current.b;
            if (!n1.g_2.a(other.d(element.getKey()), element)) {
                return false;
            }
            k_2 left = current.a;
            if (!(left instanceof e_2)) {
                i last = (i) left;
                return n1.g_2.a(other.d(last.getKey()), last);
            }
            current = (e_2) left;
        }
    }

    @Override
    public final int hashCode() {
        int hashCode = a.hashCode();
        return b.hashCode() + hashCode;
    }

    @Override
    public final k_2 j(j_2 key) {
        i element = this.b;
        k_2 result = element;
        i found = result.d(key);
        k_2 left = this.a;
        // If this element matches the key, removing it leaves just the left part.
        if (found != null) {
            return left;
        }
        k_2 newLeft = left.j(key);
        if (newLeft == left) {
            result = this;
        } else if (newLeft != l_2.a) {
            result = new e_2(element, newLeft);
        }
        return result;
    }

    @Override
    public final String toString() {
        return "[" + (String) B("", c_2.b) + "]";
    }

    @Override
    public final k_2 x(k_2 context) {
        return b0.g_2.p(this, context);
    }
}
