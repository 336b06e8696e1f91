package unnamed;

// table event
public final class FlipperEvent {
}
