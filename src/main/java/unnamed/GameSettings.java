/*
 * Holds one eagerly created instance reached through getInstance; speedFor maps stages 0 and 2 to
 * 0.05, stages 1, 3 and 4 to 0.30, and any other stage to 0.
 */
package unnamed;

public final class GameSettings extends GameBase
{
    private static GameSettings instance = new GameSettings();

    private GameSettings()
    {
    }

    public static final GameSettings getInstance()
    {
        return instance;
    }

    public final float speedFor(int stage)
    {
        switch(stage)
        {
        case 0:
            return 0.05f;
        case 1:
            return 0.30f;
        case 2:
            return 0.05f;
        case 3:
            return 0.30f;
        case 4:
            return 0.30f;
        }

        return 0.0f;
    }
}
