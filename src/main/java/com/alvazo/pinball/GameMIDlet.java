/*
 * Runs the game as a MIDlet. The constructor builds the game screen, sends its commands here,
 * caches the Display and stores the MIDlet-Version attribute in AppInfo. The first startApp starts
 * one worker thread, which calls Platform.init, initializes the screen and then redraws it in a
 * loop while running holds. exit clears running, which ends that loop, and the thread then unloads
 * the screen and calls notifyDestroyed.
 */
package com.alvazo.pinball;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

import unnamed.AppInfo;
import unnamed.GameScreen2;
import unnamed.MenuScreen2;
import unnamed.Platform;

public class GameMIDlet extends MIDlet implements Runnable, CommandListener {
  private static GameMIDlet instance;
  private static Thread thread;

  public Display display;
  public GameScreen2 screen;
  private boolean running;
  private boolean started;

  public static final GameMIDlet getInstance() {
    return instance;
  }

  public GameMIDlet() {
    running = false;
    started = true;

    instance = this;
    screen = new GameScreen2(this);
    // Commands that reach the game screen come here; the screen adds none, so its soft keys stay
    // the game's.
    screen.setCommandListener(this);
    display = Display.getDisplay(this);
    AppInfo.version = appProperty("MIDlet-Version");
  }

  public final void updateDisplay() {
    Display current;
    // Fetches the Display again and keeps the cached one in step with it.
    if((current = Display.getDisplay(this)) != display) {
      display = current;
    }

    if(display.getCurrent() != screen) {
      display.setCurrent(screen);
    }
  }

  public final void startApp() {
    // started stays true only until the first startApp, so a call after a pause returns without
    // starting a second thread.
    if(!started) {
      return;
    }

    started = false;

    running = true;
    thread = new Thread(this);
    thread.start();
  }

  public final void pauseApp() {
    screen.setPaused(true);
  }

  public final void destroyApp(boolean unconditional) {
    exit();
  }

  public final void exit() {
    if(running) {
      // Only an exit while the loop runs shows menu state 41; a repeat call just clears the flag.
      MenuScreen2.getInstance().showState(41);
    }

    running = false;
  }

  private synchronized void finish() {
    // Yield and release game code.
    try {
      Thread.yield();
      screen.unloadAll();
    } catch(Exception e) {
    }

    // Notify exit.
    notifyDestroyed();
  }

  public final synchronized void run() {
    Platform.init();

    // If initialize fails, the redraw loop never runs and the MIDlet is destroyed at once.
    if(!screen.initialize(false)) {
      finish();
      return;
    }

    while(running) {
      // A frame that throws is printed and skipped, so the loop goes on until exit.
      try {
        screen.redraw();
      } catch(Exception e) {
        e.printStackTrace();
      }
    }
    finish();
  }

  public final void commandAction(Command cmd, Displayable disp) {
    // STOP and EXIT end the game; other command types are ignored.
    switch(cmd.getCommandType()) {
      case Command.STOP:
      case Command.EXIT:
        exit();
        break;
    }
  }

  public final String appProperty(String key) {
    return getAppProperty(key);
  }

  public final int intProperty(String key) {
    try {
      // Parses the attribute as a decimal int and gives 0 when it is not a number.
      return Integer.parseInt(getAppProperty(key));
    } catch(NumberFormatException e) {
      return 0;
    }
  }
}
