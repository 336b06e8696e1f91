package unnamed;

// told when the scene changes
public class SceneListener {
}
