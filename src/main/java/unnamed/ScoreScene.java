/*
 * Loading scene: it shows a randomly chosen result panel and a bar over a track sized to the
 * screen width. play runs GameScreen2.load(0) in the calling thread and widens the bar on each
 * progress report, then pops the scene off the screen stack. create returns null if any part fails
 * to build.
 */
package unnamed;

public final class ScoreScene extends Panel implements Lifecycle, ScoreListener
{
    public Sound bar;
    public Board track;
    public int width;

    private ScoreScene()
    {
    }

    public static final Board create()
    {
        ScoreScene instance = new ScoreScene();

        if(!instance.init())
        {
            return null;
        }

        return instance;
    }

    private boolean init()
    {
        ResultPanel panel;
        int resultId;

        // A negative nextInt leaves a remainder of -1 or -2, which falls to the default case.
        switch(Rng.getInstance().nextInt() % 3)
        {
        case 0:
            resultId = 72;
            break;
        case 1:
            resultId = 73;
            break;
        default:
            resultId = 74;
            break;
        }

        panel = ResultPanel.of(resultId, 37);

        if(panel == null)
        {
            return false;
        }

        bar = Sound.load(ResourceIds.TABLE_LOADING_BAR);

        if(bar == null)
        {
            return false;
        }

        width = MenuScreen2.getInstance().width;
        track = Factory.create(width, bar.height, new Rgb(0, 0, 0));

        if(track == null)
        {
            return false;
        }

        if(!add(panel) || !add(track) || !add(bar))
        {
            return false;
        }

        return true;
    }

    public final void play()
    {
        // Bar and track are placed at y equal to the screen height.
        bar.setPosition(0, MenuScreen2.getInstance().getHeight());
        track.setPosition(0, MenuScreen2.getInstance().getHeight());

        super.play();

        // The load blocks this call; this scene gets progress reports only between addListener and
        // removeListener.
        GameSettings.getInstance().addListener(this);
        GameSettings.getInstance().start();
        GameScreen2.getInstance().load(0);
        GameSettings.getInstance().stop();
        GameSettings.getInstance().removeListener(this);

        bar.dispose();
        track.dispose();

        Thread.yield();

        ScreenStack.getInstance().pop();
    }

    public final void onProgress(float progress)
    {
        // The bar width is that fraction of the screen width: 0.5 on a 176-pixel screen gives 88;
        // layout and flushGraphics then show it during the blocking load.
        bar.setSize((int) (width * progress), bar.height);

        MenuScreen2.getInstance().layout();

        GameScreen2.getInstance().flushGraphics();
    }

    public final void onPause()
    {
    }

    public final void onResume()
    {
    }

    public final void advance()
    {
        MenuScreen2.getInstance().layout();
    }
}
