package unnamed;

// spinner of the table
public final class Spinner {
}
