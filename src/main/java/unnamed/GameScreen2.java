/*
 * Drives a MIDlet's main canvas. initialize shows intro text, a splash image, an animated 3D logo
 * and a logo, then loads the world, table, renderer, images, audio, menus and settings while
 * pushing rising fractions into LoadingProgress for LoaderTask's bar. load and unloadAll bring
 * level data in and out, guarded by loaded. redraw has renderFrame update the GameLoop and render
 * the scene and then the menu, then flushes. showNotify and hideNotify go through setPaused, and
 * the shared paused flag stops redraw and flushGraphics from drawing.
 */
package unnamed;

import com.alvazo.pinball.GameMIDlet;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.m3g.Graphics3D;
import javax.microedition.m3g.World;

public final class GameScreen2 extends BaseCanvas {
	private GameMIDlet midlet;
	/**
	 * Read without locking by redraw and flushGraphics and changed under the canvas lock by
	 * showNotify and hideNotify; volatile makes each change visible to those reads.
	 */
	private volatile boolean paused;
	/**
	 * This is the only way out of showIntroText's loop, and nothing in this class sets it, so
	 * initialize waits at the intro text until other code sets it to true.
	 */
	public static boolean introDone = false;

	public GameScreen2(GameMIDlet midlet) {
		paused = false;
		this.midlet = midlet;
		display = Display.getDisplay(this.midlet);
	}

	public static final GameScreen2 getInstance() {
		return (GameScreen2) BaseCanvas.getCanvas(); 
	}

	public final String getAppProperty(String key) {
		return midlet.getAppProperty(key);
	}

	/**
	 * Restarts the MIDlet, calls onShow, then unpauses; an exception is printed and skips the
	 * remaining steps, so the canvas can stay paused.
	 */
	public final synchronized void showNotify() {
		try {
			GameMIDlet.getInstance().startApp();
			onShow();
			setPaused(false);
		} 
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	public final synchronized void hideNotify() {
		setPaused(true);
	}

	/**
	 * Does nothing when the state is unchanged, so repeated notifications pause or resume only
	 * once. Pausing stops the GameLoop before onPause and resuming restarts it before onResume; a
	 * null loop instance skips only the loop call.
	 */
	public final void setPaused(boolean paused) {
		if (this.paused != paused) {
			this.paused = paused;
			if (paused) {
				GameLoop loop = GameLoop.getInstance();
				if (loop != null) {
					loop.pause();
				} 
				onPause();
			}
			else {
				GameLoop loop = GameLoop.getInstance();
				if (loop != null)
					loop.resume();
				onResume();
			}
		}
	}

	/**
	 * Order matters: strings are loaded before showIntroText reads entries 85 to 87, and the
	 * ImageBank exists before the startup screens and LoaderTask draw from it. Returns false when
	 * audio, the menu screen or settings fail, after finishLoading has run.
	 */
	public final boolean initialize(boolean testMode) {
		logMemory("Mem/before initialize");
		GameLoop.getInstance().prepare();

		// load strings
		StringTable.setInstance(new StringTable());
		StringTable.getInstance().loadStrings();

		// show the canvas
		Displayable canvas = GameMIDlet.getInstance().screen;
		GameMIDlet.getInstance().display.setCurrent(canvas);

		// clip to the whole screen
		Graphics g = BaseCanvas.getCanvas().graphics;
		g.setClip(0, 0, Viewport.getWidth(), Viewport.getHeight());

		showIntroText();
		SceneRenderer.getInstance().init();

		ImageBank.setCurrent(new ImageBank());
		ImageBank.current().getRegion(ResourceIds.LOADING_BAR);

		showStartupScreens();

		try {
			// From here LoaderTask is a LoadingProgress listener until finishLoading removes it.
			startLoading();

			ImageBank.current().trim();
			
			LoadingProgress.getInstance().setProgress(0);
			LoadingProgress.getInstance().setProgress(0.025f);
			
			WorldManager.getInstance().load("/world.m3g");
			LoadingProgress.getInstance().setProgress(0.05f);
			
			TableModel.getInstance().load();
			LoadingProgress.getInstance().setProgress(0.075f);
			
			LoadingProgress.getInstance().setProgress(0.1f);
			SceneRenderer.getInstance().load();
			
			LoadingProgress.getInstance().setProgress(0.125f);
			
			ImageBank.current().getRegion(ResourceIds.BACKGROUND);
			// Spreads the frames over 0.125 to 0.25. With FRAME_LAST - FRAME_FIRST = 4, frame
			// FRAME_FIRST + 2 gives 0.125 + 0.03125 * 2 = 0.1875, and the last frame gives 0.25.
			for (int frame = ResourceIds.FRAME_FIRST; frame <= ResourceIds.FRAME_LAST; frame++) {
				LoadingProgress.getInstance().setProgress(0.125f + 0.125f / (ResourceIds.FRAME_LAST - 
						ResourceIds.FRAME_FIRST) * (frame - ResourceIds.FRAME_FIRST));
				ImageBank.current().getRegion(frame);
			}
			
			LoadingProgress.getInstance().setProgress(0.25f);
			
			ImageBank.current().getRegion(ResourceIds.OVERLAY);
			
			LoadingProgress.getInstance().setProgress(0.26f);
			ImageBank.current().getRegion(ResourceIds.PANEL);
			
			// Each cachedClass expression from here on loads and initializes its class by name
			// through classForName the first time only and keeps the Class. getName's result is
			// discarded, so the lookup spreads class loading across the progress steps.
			LoadingProgress.getInstance().setProgress(0.27f);

			(cachedClassA == null ? (cachedClassA = classForName("Audio")) : cachedClassA).getName();
                        
			LoadingProgress.getInstance().setProgress(0.275f);
			 
			
			LoadingProgress.getInstance().setProgress(0.30f);
			// Returning false here skips finish; finishLoading still unregisters the loader.
			if (!Audio.getInstance().init()) {
				finishLoading();
				return false;
			}
			
			LoadingProgress.getInstance().setProgress(0.325f);
			
			(cachedClassB == null ? (cachedClassB = classForName("Rgb")) : cachedClassB).getName();
			
			LoadingProgress.getInstance().setProgress(0.35f);
			(cachedClassC == null ? (cachedClassC = classForName("Rect")) : cachedClassC).getName();
                        
			LoadingProgress.getInstance().setProgress(0.375f);
			(cachedClassD == null ? (cachedClassD = classForName("Board")) : cachedClassD).getName();
			
			LoadingProgress.getInstance().setProgress(0.40f);
			(cachedClassE == null ? (cachedClassE = classForName("Sprite")) : cachedClassE).getName();
                        
			LoadingProgress.getInstance().setProgress(0.425f);
			(cachedClassF == null ? (cachedClassF = classForName("Point")) : cachedClassF).getName();
			
			LoadingProgress.getInstance().setProgress(0.45f);
			(cachedClassG == null ? (cachedClassG = classForName("Game")) : cachedClassG).getName();
                        
			LoadingProgress.getInstance().setProgress(0.475f);
			(cachedClassH == null ? (cachedClassH = classForName("Ball")) : cachedClassH).getName();
                        
			LoadingProgress.getInstance().setProgress(0.50f);
			(cachedClassI == null ? (cachedClassI = classForName("Spring")) : cachedClassI).getName();
                        
			LoadingProgress.getInstance().setProgress(0.525f);
			(cachedClassJ == null ? (cachedClassJ = classForName("Flipper")) : cachedClassJ).getName();
			
			LoadingProgress.getInstance().setProgress(0.55f);
			(cachedClassK == null ? (cachedClassK = classForName("Vec2")) : cachedClassK).getName();
			
			LoadingProgress.getInstance().setProgress(0.575f);
			(cachedClassL == null ? (cachedClassL = classForName("Body")) : cachedClassL).getName();
			
                        LoadingProgress.getInstance().setProgress(0.59f);
			(cachedClassM == null ? (cachedClassM = classForName("Level")) : cachedClassM).getName();
			LoadingProgress.getInstance().setProgress(0.60f);
			
			LoadingProgress.getInstance().setProgress(0.625f);
			(cachedClassN == null ? (cachedClassN = classForName("Effects")) : cachedClassN).getName();
                        
			LoadingProgress.getInstance().setProgress(0.65f);
			Level.getInstance().effects.load();
			
			LoadingProgress.getInstance().setProgress(0.675f);
			(cachedClassO == null ? (cachedClassO = classForName("Score")) : cachedClassO).getName();
                        
			LoadingProgress.getInstance().setProgress(0.70f);
			 
			
			LoadingProgress.getInstance().setProgress(0.725f);
			if (!MenuScreen2.getInstance().initialize()) {
				finishLoading();
				return false;
			}
			
			LoadingProgress.getInstance().setProgress(0.75f);
			 
			
			LoadingProgress.getInstance().setProgress(0.775f);
			 
			
			LoadingProgress.getInstance().setProgress(0.80f);
			 
			
                        LoadingProgress.getInstance().setProgress(0.81f);
			(cachedClassP == null ? (cachedClassP = classForName("Panel")) : cachedClassP).getName();
                        LoadingProgress.getInstance().setProgress(0.82f);
			(cachedClassQ == null ? (cachedClassQ = classForName("StringTable")) : cachedClassQ).getName();
			LoadingProgress.getInstance().setProgress(0.83f);
                        (cachedClassR == null ? (cachedClassR = classForName("TextStyle")) : cachedClassR).getName();
			(cachedClassS == null ? (cachedClassS = classForName("Fonts")) : cachedClassS).getName();
			LoadingProgress.getInstance().setProgress(0.835f);
			(cachedClassT == null ? (cachedClassT = classForName("BoardGroup")) : cachedClassT).getName();
			LoadingProgress.getInstance().setProgress(0.84f);
			 
			
			LoadingProgress.getInstance().setProgress(0.845f);
			 
			
			LoadingProgress.getInstance().setProgress(0.85f);
			 
		                
			LoadingProgress.getInstance().setProgress(0.855f);
			(cachedClassU == null ? (cachedClassU = classForName("MenuScreen")) : cachedClassU).getName();
			LoadingProgress.getInstance().setProgress(0.86f);
			(cachedClassV == null ? (cachedClassV = classForName("ResultPanel")) : cachedClassV).getName();
			(cachedClassW == null ? (cachedClassW = classForName("ImageButton")) : cachedClassW).getName();
			LoadingProgress.getInstance().setProgress(0.89f);
			 
			
			LoadingProgress.getInstance().setProgress(0.90f);
			// Component ids go straight to MenuScreen2; id 0 is loaded twice, at 0.92 and at 0.95.
			MenuScreen2.getInstance().loadComponent(4);
			
			LoadingProgress.getInstance().setProgress(0.92f);
			MenuScreen2.getInstance().loadComponent(0);
			
			LoadingProgress.getInstance().setProgress(0.94f);
			MenuScreen2.getInstance().loadComponent(1);
			
			LoadingProgress.getInstance().setProgress(0.945f);
			(cachedClassU == null ? (cachedClassU = classForName("MenuScreen")) : cachedClassU).getClass();
			
			LoadingProgress.getInstance().setProgress(0.95f);
			MenuScreen2.getInstance().loadComponent(0);
			
			LoadingProgress.getInstance().setProgress(0.955f);
			 

			LoadingProgress.getInstance().setProgress(0.96f);
			MenuScreen2.getInstance().loadComponent(2);
			
			
			LoadingProgress.getInstance().setProgress(0.98f);
			MenuScreen2.getInstance().showState(1);
			
			LoadingProgress.getInstance().setProgress(0.985f);
			if (!Settings.getInstance().load()) {
				finishLoading();
				return false;
			}
			
			LoadingProgress.getInstance().setProgress(0.995f);

			// finish runs while LoaderTask is still registered, before finishLoading removes it.
			LoadingProgress.getInstance().finish();
			finishLoading();
		} 
		catch (NullPointerException e) {
			// Only NullPointerException is caught here; the NoClassDefFoundError from classForName
			// is an Error and passes out of initialize.
			e.printStackTrace();
		}
		return true;
	}

	/**
	 * Releases loaded resources and clears loaded, so a later load call loads again.
	 */
	public final void unloadAll() {
		loaded = false;
		SceneRenderer.getInstance().release();
		Level.getInstance().unload();
		Game.unloadLevel();
		TableModel.getInstance().unload();
		WorldManager.getInstance().unload();
		SceneRenderer.getInstance().reset();
		Level.getInstance().effects.unload();
	}

	/**
	 * Once loaded is set, returns true at once. Otherwise loads the level, the table and the Level
	 * data in that order and stops at the first failure, leaving loaded false so that a later call
	 * retries every step.
	 */
	public final boolean load(int levelId) {
		if (loaded) {
			return true;
		} 

		logMemory("Mem/before load");

		if (!Game.loadLevel()) {
			return false;
		}

		if (!Game.loadTable()) {
			return false;
		}

		if (!Level.getInstance().load()) {
			return false;
		}
		

		logMemory("Mem/after load");
		loaded = true;
		return true;
	}

	/**
	 * While paused or hidden nothing is drawn and renderFrame does not run, so the GameLoop does
	 * not advance through this path. A NullPointerException from the flush is printed and that
	 * frame is dropped.
	 */
	public final void redraw() {
		if (paused || !isShown() ) {
			return;
		}

		renderFrame(null);

		try {
			flushGraphics();
		} 
		catch (NullPointerException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Checked again here because LoaderTask and the startup loops call flushGraphics directly, not
	 * through redraw. Not synchronized: the flush waits for the display's event thread, which may be
	 * waiting to enter showNotify or hideNotify.
	 */
	public final void flushGraphics() {
            if (paused || !isShown() ) {
			return;
		}
                super.flushGraphics();
	}

	/**
	 * Advances the GameLoop by one update, then renders the scene and then the menu with the same
	 * renderContext, so each frame shows the state just updated.
	 */
	public final void renderFrame(Graphics graphics) {
		GameLoop loop = GameLoop.getInstance();
		loop.update();
		SceneRenderer.getInstance().render(loop.renderContext);
		MenuScreen2.getInstance().render(GameLoop.getInstance().renderContext);
	}


	/**
	 * Returns at once unless memoryDebug is set. When it is set, it only requests garbage
	 * collection twenty times, twice in each of ten passes.
	 */
	public final void logMemory(String str) {
		if (!memoryDebug) 
			return;

		Runtime runtime = Runtime.getRuntime();
		for (int i = 0; i < 10; i++) {
			System.gc();
			runtime.gc();
		}
	}

	/**
	 * Paints white, centers the splash image and flushes; on a 240 by 320 screen a 100 by 50 image
	 * lands at 70, 135. The image is released once drawn, and the screen is held for 1.5 seconds.
	 */
	private void showSplash() {
		clearScreen(0xFFFFFF);

		Sprite sprite = ImageBank.current().getRegion(ResourceIds.SPLASH_IMAGE);
		BaseCanvas.getCanvas().draw(sprite,
				(getWidth() / 2 - sprite.width / 2) ,
				(getHeight() / 2 - sprite.height / 2));
		
		flushGraphics();
		ImageBank.current().release(ResourceIds.SPLASH_IMAGE);
		waitMillis(1500);
	}

	/**
	 * Same steps as showSplash with the logo image, followed by a garbage collection request and a
	 * yield.
	 */
	private void showLogo() {
		clearScreen(0xFFFFFF);

		Sprite sprite = ImageBank.current().getRegion(ResourceIds.LOGO_IMAGE);
		BaseCanvas.getCanvas().draw(sprite,
				(getWidth() / 2 - sprite.width / 2) ,
				(getHeight() / 2 - sprite.height / 2));
		
		flushGraphics();
		ImageBank.current().release(ResourceIds.LOGO_IMAGE);
		waitMillis(1500);
		System.gc();
		Thread.yield();
	}

	/**
	 * Plays the 3D logo world for at least 3333 ms; the do-while renders one frame even if the
	 * delay has already passed. Keys are cleared before and after, so presses made during the
	 * animation are dropped.
	 */
	private void playLogoAnimation() {
		Keys.clear();
                WorldManager.getInstance().clear();
		Graphics3D graphics3d = Graphics3D.getInstance();
		try {
			World world = WorldManager.getInstance().loadWorld("/swerve_logo.m3g");
			if (world != null) {
				world.setUserID(2);
				Utils.setupCamera(world.getActiveCamera());

				long currentTime;
				long start = currentTime = System.currentTimeMillis();
				long delay = 3333L;
				do{
					long time = System.currentTimeMillis();
					// animation time is measured from the start
					int elapsed = (int) (time - start);
					currentTime = time;
					Graphics g = BaseCanvas.getCanvas().graphics;
					// animate gets the milliseconds since start, so the animation plays at clock
					// speed whatever the frame rate.
					world.animate(elapsed);

					int width = Viewport.getWidth();
					int height = Viewport.getHeight();

					// bindTarget and releaseTarget are paired on each pass; the 3D frame reaches g
					// at releaseTarget, before flushGraphics shows it.
					graphics3d.bindTarget(g);
					graphics3d.setViewport(0, 0, width, height);
					graphics3d.render(world);
					graphics3d.releaseTarget();
					g = null;

					flushGraphics();
					Thread.yield();
				}  while(currentTime - start < delay); 
				
				WorldManager.getInstance().release(world); 
                                
				world = null;
				System.gc();
                                Thread.yield();
                                
			}
		} 
		catch (IllegalStateException illegalstateexception) {
			// Graphics3D reports binding problems as IllegalStateException; it is printed and
			// startup goes on with showLogo.
			illegalstateexception.printStackTrace();
		}
		graphics3d = null;
		Keys.clear();
	}

	/**
	 * Sets the clip to the whole canvas first so the fill covers it all; that clip and color stay
	 * set on the shared Graphics.
	 */
	private void clearScreen(int color) {
		int screenWidth = getWidth();
		int screenHeight = getHeight();

		Graphics g = BaseCanvas.getCanvas().graphics;
		g.setClip(0, 0, screenWidth, screenHeight);
		g.setColor( color);
		g.fillRect(0, 0, screenWidth, screenHeight);
		g = null;
	}

	/**
	 * Prepares audio and wraps string 87 to the width minus a twelfth (240 becomes 220). It then
	 * redraws until introDone, drawing line y with its top at height/2 - textHeight * (1 - y): for
	 * a height of 320 and 12-pixel text the tops fall at 148, 160 and 172. Strings 85 and 86 go in
	 * the bottom corners, 3 pixels in.
	 */
	private void showIntroText() {
		Audio.getInstance().prepare();
		Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
		String[] textLines = Utils.wrapText(StringTable.getInstance().getString(87), font, getWidth() - getWidth() / 12);
		int textHeight = font.getHeight();
		do {
			clearScreen(0xFFFFFF);

			int bottom = getHeight() - 1;
			int left = 3;
			int right = getWidth() - left;

                        Graphics g = BaseCanvas.getCanvas().graphics;
			g.setFont(font);
			g.setColor(0xFF);
			for (int y = 0; y < textLines.length; y++) {
				g.drawString(textLines[y], getWidth() / 2, getHeight() / 2 - textHeight * (1 - y), Graphics.HCENTER | Graphics.TOP);
			}

			String s = Viewport.formatLabel(StringTable.getInstance().getString(85));
			g.drawString(s, right, bottom, Graphics.BOTTOM | Graphics.RIGHT); 

			s =  Viewport.formatLabel(StringTable.getInstance().getString(86));
			g.drawString(s,left, bottom, Graphics.BOTTOM | Graphics.LEFT); 

			flushGraphics();
                        Thread.yield();
		} while (!introDone);

	}

	/**
	 * Busy-waits with Thread.yield until at least millis milliseconds have passed; zero or
	 * negative values return on the first check.
	 */
	private void waitMillis(int millis) {
		long startTime = System.currentTimeMillis();
		long duration = millis;
		do {
			long time = System.currentTimeMillis();
			if (time - startTime >= duration) {
				break;
			}
			Thread.yield();
		} while (true); 
	}

	private void startLoading() {

		loader.show();
	}

	/**
	 * Runs before each false return in initialize and after LoadingProgress.finish, so LoaderTask
	 * stops listening on those paths.
	 */
	private void finishLoading() {
		loader.hide();
	}

	public LoaderTask loader = new LoaderTask();

	private void showStartupScreens() {
		// Show Splash
		showSplash();

		// Show Animated Logo
		playLogoAnimation();

		// Show Logo
		showLogo();
	}


	private static boolean memoryDebug = false;

	public boolean loaded = false;

	/**
	 * Each field stays null until its first classForName call in initialize; being static, it is
	 * kept for later runs.
	 */
	public static Class cachedClassA;
	public static Class cachedClassB;
	public static Class cachedClassC;
	public static Class cachedClassD;
	public static Class cachedClassE;
	public static Class cachedClassF;
	public static Class cachedClassG;
	public static Class cachedClassH;
	public static Class cachedClassI;
	public static Class cachedClassJ;
	public static Class cachedClassK;
	public static Class cachedClassL;
	public static Class cachedClassM;
	public static Class cachedClassN;
	public static Class cachedClassO;
	public static Class cachedClassP;
	public static Class cachedClassQ;
	public static Class cachedClassR;
	public static Class cachedClassS;
	public static Class cachedClassT;
	public static Class cachedClassU;
	public static Class cachedClassV;
	public static Class cachedClassW;

	/**
	 * Prefixes the unnamed package, so "Audio" becomes "unnamed.Audio"; Class.forName also
	 * initializes the class. A missing class is rethrown as NoClassDefFoundError.
	 */
	public static final Class classForName(String className) {
		try {
			return Class.forName("unnamed." + className);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}


}
