package unnamed;

// a piece of the table model
public final class Part {
}
