package unnamed;

// kicker of the table
public final class Kicker {
}
