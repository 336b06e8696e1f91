package unnamed;

// bumper of the table
public final class Bumper {
}
