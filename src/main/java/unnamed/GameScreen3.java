/*
 * Builds and draws a board of 52 cell objects over a tiled backdrop, a background image and nine
 * button images, with a cursor that the renderer moves every frame. loadResources must succeed
 * before onEnter, since it fills every cell slot and fetches the sprites that layoutButtons,
 * drawClipped and the draw passes read. A frame repaints either the whole viewport, when flipped
 * is set, or only the area the cursor swept plus the HUD bounds. Both kinds of frame draw in the
 * same order: background, cell render pass, renderer, buttons, late cell pass, HUD. viewport,
 * hotspots and scratch are shared by all these passes.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class GameScreen3 extends BaseScreen
{
    /**
     * After loadResources, slots 0-7 hold SideFlipper cells, 8-37 and 39-50 hold Cards, 38 holds a
     * Timer and 51 a Pause; every slot must be filled because the loops call each one.
     */
    private Sprite2[] cells;
    private Assets resources;
    private SceneListener sceneListener;
    private Renderer renderer;
    private ParticleSystem particles;
    private Hud hud;

    public Rect viewport;
    private Rect[] hotspots;

    private Sprite tileSprite;
    private Sprite backgroundSprite;
    private Sprite[] buttonImages;

    public Point cursor;
    public boolean flipped;
    /**
     * Reused output rectangle for the intersection tests in drawBackground and drawButtons.
     */
    private Rect scratch;

    /**
     * Each row holds the three constructor arguments for the SideFlipper at the same cell index.
     */
    private static final int[][] CELL_TABLE = 
    {
        new int[] { 0, 0, Sprite2.KIND_PRIMARY }, new int[] { 0, 0, Sprite2.KIND_SECONDARY }, new int[] { 0, 1, Sprite2.KIND_PRIMARY }, new int[] { 0, 1, Sprite2.KIND_SECONDARY }, new int[] { 1, 0, Sprite2.KIND_PRIMARY }, new int[] { 1, 0, Sprite2.KIND_SECONDARY }, new int[] { 1, 1, Sprite2.KIND_PRIMARY }, new int[] { 1, 1, Sprite2.KIND_SECONDARY }
    };

    public GameScreen3()
    {
        cells = new Sprite2[52];
        sceneListener = new SceneListener();
        renderer = new Renderer();
        particles = new ParticleSystem();
        hud = new Hud();
        viewport = new Rect();

        hotspots = new Rect[]
        {
            new Rect(), new Rect(), new Rect(), new Rect(), new Rect(), new Rect(), new Rect(), new Rect(), new Rect()
        };

        buttonImages = new Sprite[]
        {
            null, null, null, null, null, null, null, null, null
        };

        cursor = new Point(10, 10);
        scratch = new Rect();
    }

    public final void renderFrame()
    {
        // Nothing is drawn until the assets report ready, or while the device is busy.
        if(!Game.getAssets().ready)
        {
            return;
        }

        if(Device.getInstance().isBusy())
        {
            return;
        }

        if(flipped)
        {
            // Full repaint: tiles the backdrop from the viewport top down to just above the status
            // bar, across the whole screen width.
            drawClipped(new Rect(0, viewport.y, MenuScreen2.getInstance().width, MenuScreen2.getInstance().height - viewport.y - MenuScreen2.getInstance().statusBar.content.height));

            drawBackground(viewport);
            updateCells(viewport);

            renderer.begin();

            cursor.add(renderer.offset);

            renderer.end();

            drawButtons(viewport);
            drawCells(viewport);
            hud.render();
        }
        else
        {
            Rect start, end, result;

            // Partial repaint: the 15x15 boxes at the old and new cursor positions are joined, so
            // only the area the cursor left and entered is redrawn.
            start = new Rect(cursor.x, cursor.y, 15, 15);

            renderer.begin();

            cursor.add(renderer.offset);

            end = new Rect(cursor.x, cursor.y, 15, 15);
            result = new Rect();

            Rect.unionInto(result, start, end);
            drawBackground(result);
            // The HUD area is repainted with background and buttons before hud.render draws over
            // it.
            drawBackground(hud.bounds);
            updateCells(result);

            renderer.end();

            drawButtons(result);
            drawButtons(hud.bounds);
            drawCells(result);
            hud.render();
        }

        particles.update();
    }

    public final void drawClipped(Rect area)
    {
        Graphics graphics;
        int prevX, prevY, prevW, prevH;
        int tileH, tileW, x, y;

        graphics = BaseCanvas.getCanvas().graphics;

        // The clip is saved and restored so the tiling touches only area and later drawing keeps
        // the caller's clip.
        prevX = graphics.getClipX();
        prevY = graphics.getClipY();
        prevW = graphics.getClipWidth();
        prevH = graphics.getClipHeight();

        graphics.setClip(area.x, area.y, area.width, area.height);

        tileH = tileSprite.height;
        tileW = tileSprite.width;

        // Tiles start at the screen origin and cover the whole screen, and the clip limits them to
        // area; tileSprite must be loaded with a positive width and height, or the loops never
        // advance.
        for(y = 0; y < MenuScreen2.getInstance().height; y += tileH)
        {
            for(x = 0; x < MenuScreen2.getInstance().width; x += tileW)
            {
                BaseCanvas.getCanvas().draw(tileSprite, x, y);
            }
        }

        graphics.setClip(prevX, prevY, prevW, prevH);
    }

    public final boolean loadResources()
    {
        // Each step stops the load with false on failure; progress rises from 0.2 to 0.9 in steps
        // of 0.1 before finish.
        resources = Game.getAssets();

        GameSettings.getInstance().setStage(3);

        if(!loadImages())
        {
            return false;
        }

        GameSettings.getInstance().setProgress(0.2f);

        if(!renderer.load())
        {
            return false;
        }

        GameSettings.getInstance().setProgress(0.3f);

        createCells();

        GameSettings.getInstance().setProgress(0.4f);

        // Pause and Timer take 51 and 38, the two slots that the card rows skip.
        cells[51] = new Pause();
        cells[38] = new Timer();

        // Rows fill 8-24, 39-50, 25-29 and 30-37; each Vector needs at least count tiles, or
        // elementAt throws ArrayIndexOutOfBoundsException.
        createCellRow(resources.tilesA, 8, 17);
        createCellRow(resources.tilesB, 39, 12);
        createCellRow(resources.tilesC, 25, 5);
        createCellRow(resources.tilesD, 30, 8);

        GameSettings.getInstance().setProgress(0.5f);

        for(int i = 0, length = cells.length; i < length; i++)
        {
            if(!cells[i].loadSprite())
            {
                return false;
            }
        }

        GameSettings.getInstance().setProgress(0.6f);

        if(!hud.load())
        {
            return false;
        }

        GameSettings.getInstance().setProgress(0.7f);

        if(!particles.load())
        {
            return false;
        }

        GameSettings.getInstance().setProgress(0.8f);

        // onEnter draws with this tile, so it may only run after a load that returned true.
        tileSprite = ImageBank.current().getRegion(ResourceIds.TILE);

        if(tileSprite == null)
        {
            return false;
        }

        GameSettings.getInstance().setProgress(0.9f);

        GameSettings.getInstance().finish();

        return true;
    }

    public final void onEnter()
    {
        Game.getSceneManager().addListener(sceneListener);
        // A zero offset puts viewport and hotspots back at their base layout, because scroll calls
        // layoutButtons first.
        scroll(new Point(0, 0));

        renderer.init();

        super.onEnter();

        // First paint covers the whole screen above the status bar, then the viewport layers,
        // before the cells are reset.
        drawClipped(new Rect(MenuScreen2.getInstance().left, MenuScreen2.getInstance().top, MenuScreen2.getInstance().width, MenuScreen2.getInstance().height - MenuScreen2.getInstance().statusBar.content.height));

        drawBackground(viewport);
        updateCells(viewport);
        drawButtons(viewport);
        drawCells(viewport);

        for(int i = 0, length = cells.length; i < length; i++)
        {
            cells[i].reset();
        }
    }

    public final void onExit()
    {
        Game.getSceneManager().removeListener(sceneListener);

        super.onExit();

        renderer.dispose();
    }

    public final void scroll(Point offset)
    {
        // layoutButtons resets viewport and hotspots, so they end at base plus offset rather than
        // adding up across calls: offset (0,5) always puts the viewport at (-2,17); cells get the
        // same offset through applyOffset.
        layoutButtons();

        viewport.x += offset.x;
        viewport.y += offset.y;

        for(int i = 0, length = hotspots.length; i < length; i++)
        {
            hotspots[i].x += offset.x;
            hotspots[i].y += offset.y;
        }

        for(int i = 0, length = cells.length; i < length; i++)
        {
            cells[i].applyOffset(offset);
        }
    }

    public final Sprite2 cellAt(int x, int y)
    {
        // The row starting at 30 is stored in reverse order.
        if(x == 30)
        {
            // For example, cellAt(30,0) reads cells[37], the first tile of that row with id 30;
            // other rows map directly, so cellAt(8,2) gives cells[10].
            return cells[x + 8 - 1 - y];
        }
        else
        {
            return cells[x + y];
        }
    }

    public final void drawBackground(Rect area)
    {
        Rect intersection = scratch;

        // Only the overlap with viewport is drawn, taken from the same offset in the background
        // image: viewport at (-2,12) and an overlap starting at (10,20) draw from image offset
        // (12,8).
        if(viewport.intersects(intersection, area))
        {
            BaseCanvas.getCanvas().draw(backgroundSprite, intersection.x - viewport.x, intersection.y - viewport.y, intersection.width, intersection.height, intersection.x, intersection.y);
        }
    }

    public final void drawButtons(Rect area)
    {
        Rect intersection = scratch;

        for(int i = 0, length = hotspots.length; i < length; i++)
        {
            // Same clipping as drawBackground, with each button image addressed relative to its
            // own hotspot.
            if(hotspots[i].intersects(intersection, area))
            {
                BaseCanvas.getCanvas().draw(buttonImages[i], intersection.x - hotspots[i].x, intersection.y - hotspots[i].y, intersection.width, intersection.height, intersection.x, intersection.y);
            }
        }
    }

    public final void updateCells(Rect region)
    {
        // Only slots 0-7 queue a primary part, and they do so before every cell's render call for
        // the same region.
        for(int i = 0; i < 8; i++)
        {
            cells[i].queuePrimary(region);
        }

        for(int i = 0, length = cells.length; i < length; i++)
        {
            cells[i].render(region);
        }
    }

    public final void drawCells(Rect region)
    {
        // renderFrame calls this after drawButtons, so the late pass draws above the buttons.
        for(int i = 0; i < 8; i++)
        {
            cells[i].queueSecondary(region);
        }

        for(int i = 0, length = cells.length; i < length; i++)
        {
            cells[i].renderLate(region);
        }
    }

    private void createCells()
    {
        for(int i = 0, length = CELL_TABLE.length; i < length; i++)
        {
            cells[i] = new SideFlipper(CELL_TABLE[i][0], CELL_TABLE[i][1], CELL_TABLE[i][2]);
        }
    }

    private void createCellRow(Vector tiles, int startIndex, int count)
    {
        for(int i = 0; i < count; i++)
        {
            // Tile i goes to slot startIndex+count-1-i but keeps id startIndex+i, so with count 8
            // tile 0 (id 30) lands in slot 37.
            if(startIndex == 30)
            {
                cells[startIndex + count - i - 1] = new Card((Tile) tiles.elementAt(i), i + startIndex);
            }
            else
            {
                cells[startIndex + i] = new Card((Tile) tiles.elementAt(i), i + startIndex);
            }
        }
    }

    private boolean loadImages()
    {
        backgroundSprite = ImageBank.current().getRegion(ResourceIds.BACKGROUND);

        if(backgroundSprite == null)
        {
            return false;
        }

        buttonImages[0] = ImageBank.current().getRegion(ResourceIds.BUTTON_0);
        buttonImages[1] = ImageBank.current().getRegion(ResourceIds.BUTTON_1);
        buttonImages[2] = ImageBank.current().getRegion(ResourceIds.BUTTON_2);
        buttonImages[3] = ImageBank.current().getRegion(ResourceIds.BUTTON_3);
        buttonImages[4] = ImageBank.current().getRegion(ResourceIds.BUTTON_4);
        buttonImages[5] = ImageBank.current().getRegion(ResourceIds.BUTTON_5);
        buttonImages[6] = ImageBank.current().getRegion(ResourceIds.BUTTON_6);
        buttonImages[7] = ImageBank.current().getRegion(ResourceIds.BUTTON_7);
        buttonImages[8] = ImageBank.current().getRegion(ResourceIds.BUTTON_8);

        // A missing button image fails the load before layoutButtons reads the image sizes.
        for(int i = 0, length = buttonImages.length; i < length; i++)
        {
            if(buttonImages[i] == null)
            {
                return false;
            }
        }

        layoutButtons();

        return true;
    }

    private void layoutButtons()
    {
        // Needs backgroundSprite and all button images; each hotspot sits at a fixed offset from
        // this base, e.g. hotspot 3 at (-2+92, 12+21) = (90,33).
        viewport.set(-2, 12, backgroundSprite.width, backgroundSprite.height);

        hotspots[0].x = viewport.x + 14;
        hotspots[0].y = viewport.y + 0;
        hotspots[1].x = viewport.x + 11;
        hotspots[1].y = viewport.y + 10;
        hotspots[2].x = viewport.x + 42;
        hotspots[2].y = viewport.y + 17;
        hotspots[3].x = viewport.x + 92;
        hotspots[3].y = viewport.y + 21;
        hotspots[4].x = viewport.x + 104;
        hotspots[4].y = viewport.y + 10;
        hotspots[5].x = viewport.x + 5;
        hotspots[5].y = viewport.y + 42;
        hotspots[6].x = viewport.x + 103;
        hotspots[6].y = viewport.y + 41;
        hotspots[7].x = viewport.x + 0;
        hotspots[7].y = viewport.y + 93;
        hotspots[8].x = viewport.x + 77;
        hotspots[8].y = viewport.y + 92;

        // Each hotspot takes its button image's size, so drawButtons clips to exactly that image.
        for(int i = 0, length = buttonImages.length; i < length; i++)
        {
            hotspots[i].width = buttonImages[i].width;
            hotspots[i].height = buttonImages[i].height;
        }
    }
}
