package unnamed;

import javax.microedition.lcdui.Font;

/**
 * Full-screen panel with text in a scrolling view and an optional scroll bar beside it. Select
 * closes the panel, or opens screen actionId when actionId is not 0.
 */
public class ResultPanel extends BoardGroup implements ScoreListener {
	public int textId;
	private ScrollView view;
	private ScrollBar scrollBar;
	private TextLabel text;
	private int actionId;
	private boolean withScrollBar = true;
	public ResultPanel(int textId, int actionId) {
		this.textId = textId;
		this.actionId = actionId;
	}

	public static final ResultPanel ofText(int textId) {
		return new ResultPanel(textId, 0);
	}

	public static final ResultPanel of(int textId, int actionId) {
		return new ResultPanel(textId, actionId);
	}

	/**
	 * Adds text into view, then view, then scroll bar. Returns true only if all of these and
	 * super.load succeed.
	 */
	public final boolean load() {
		setSize(MenuScreen2.getInstance().getWidth(), MenuScreen2.getInstance().getHeight());

		this.view = ScrollView.create();
		if (this.view == null) {
			return false;
		}

		this.text = TextLabel.create(textId, Fonts.getFont(Font.SIZE_SMALL, new Rgb(0, 0, 0)));
		if (this.text == null) {
			return false;
		}

		this.scrollBar = ScrollBar.create(new Rgb(93, 118, 197), new Rgb(93, 118, 197),
				new Rgb(255, 255, 255));
		if (this.scrollBar == null) {
			return false;
		}

		this.scrollBar.target = this.view;
		this.scrollBar.setSize(this.scrollBar.barWidth, this.height - 4);

		// The view takes the width left after the scroll bar and two gaps: 240 - 5 - 4 - 2 = 229.
		view.setSize(this.width - this.scrollBar.barWidth - 4 - 2, this.height - 2);

		this.text.width = this.view.width;

		boolean added = this.view.add(this.text);
		added = added && add(this.view);
		added = added && add(this.scrollBar);
		added = added && super.load();

		// Short text drops the last added component, the scroll bar, and widens the view to the full
		// width minus 4. withScrollBar records this for layout.
		if (this.text.getTextHeight() < this.view.height + 4 + 2) {
			removeComponent(components.size() - 1);
			view.setSize(this.width - 4, this.height - 2);
			this.text.width = view.width;
			super.load();
			withScrollBar = false;
		}

		return added;
	}

	public void layout() {
		setSize(MenuScreen2.getInstance().getWidth(), MenuScreen2.getInstance().getHeight());

		scrollBar.setSize(scrollBar.barWidth, this.height - 4);

		if (withScrollBar) {
			view.setSize(this.width - this.scrollBar.barWidth - 4 - 2, this.height - 2);
		}else {
			view.setSize(this.width - 4, this.height - 2);

		}
		text.width = view.width;

		view.setPosition(2, 2);
		scrollBar.setPosition(view.x + view.width + 2, 2);
		// Registers as a menu listener on each layout. hide removes it.
		MenuScreen2.getInstance().addListener(this);

		// Reset first, so the placeholders are filled again with the current total score on each
		// layout.
		this.text.reset();

		this.text.replace("%version%", AppInfo.version);
		this.text.replace("%totalScore%", String.valueOf(Game.getScore().total));

		super.layout();
	}

	// a panel that is no longer on the screen no longer takes the soft keys
	public void detach() {
		MenuScreen2.getInstance().removeListener(this);
		super.detach();
	}

	public void hide() {
		MenuScreen2.getInstance().removeListener(this);
		super.hide();
	}

	public void onBack() {
		MenuScreen2.getInstance().closeScreen();
	}

	public void onSelect() {
		// actionId 0 means close. Any other value is a screen id.
		if (actionId == 0) {
			MenuScreen2.getInstance().closeScreen();

		}else {
			MenuScreen2.getInstance().showState(this.actionId);
		}
	}
	public void onCancel() {
		MenuScreen2.getInstance().closeScreen();
	}
}
