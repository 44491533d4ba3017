package unnamed;

/** A persistent stack: a first element on the rest, shared and never changed. */
public final class LinkedStack<E> {
    public static final LinkedStack<Object> EMPTY = new LinkedStack<>();
    public final E first;
    public final LinkedStack<E> rest;
    public final int size;

    private LinkedStack() {
        first = null;
        rest = null;
        size = 0;
    }

    public LinkedStack(E first, LinkedStack<E> rest) {
        this.first = first;
        this.rest = rest;
        this.size = 1 + rest.size;
    }

    /** The stack without its first start elements. */
    public LinkedStack<E> subStack(int start) {
        if (start < 0 || start > size) {
            throw new IndexOutOfBoundsException("Index: " + start);
        }
        LinkedStack<E> stack = this;
        for (int i = 0; i < start; i++) {
            stack = stack.rest;
        }
        return stack;
    }

    /** The stack without the first element equal to e; this same stack when there is none. */
    public LinkedStack<E> minus(Object e) {
        if (size == 0) {
            return this;
        }
        if (first.equals(e)) {
            return rest;
        }
        LinkedStack<E> newRest = rest.minus(e);
        return newRest == rest ? this : new LinkedStack<>(first, newRest);
    }
}
