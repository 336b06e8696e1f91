package unnamed;

// one-way gate of the table
public final class Gate {
}
