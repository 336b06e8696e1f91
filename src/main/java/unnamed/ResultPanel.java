package unnamed;

/**
 * Full-screen panel with text in a header and an optional button beside it. Select closes the
 * panel, or opens screen actionId when actionId is not 0.
 */
public class ResultPanel extends BoardGroup implements ScoreListener {
	public int size;
	private ScrollView header;
	private ScrollBar button;
	private TextLabel text;
	private int actionId;
	private boolean leftAligned = true;
	public ResultPanel(int size, int actionId) {
		this.size = size;
		this.actionId = actionId;
	}

	public static final ResultPanel ofSize(int size) {
		return new ResultPanel(size, 0);
	}

	public static final ResultPanel of(int size, int actionId) {
		return new ResultPanel(size, actionId);
	}

	/**
	 * Adds text into header, then header, then button. Returns true only if all of these and
	 * super.load succeed.
	 */
	public final boolean load() {
		setSize(MenuScreen2.getInstance().getWidth(), MenuScreen2.getInstance().getHeight());

		this.header = ScrollView.create();
		this.header = ScrollView.create();
		if (this.header == null) {
			return false;
		}

		this.text = TextLabel.create(size, Fonts.getFont(8, new Rgb(0, 0, 0)));
		if (this.text == null) {
			return false;
		}

		this.button = ScrollBar.create(new Rgb(93, 118, 197), new Rgb(93, 118, 197),
				new Rgb(255, 255, 255));
		if (this.button == null) {
			return false;
		}

		this.button.target = this.header;
		this.button.setSize(5, this.height - 4);

		// The header takes the width left after the button label and two gaps: 240 - 40 - 4 - 2 =
		// 194.
		header.setSize(this.width - this.button.labelWidth - 4 - 2, this.height - 2);

		this.text.width = this.header.width;

		boolean added = this.header.add(this.text);
		added = added && add(this.header);
		added = added && add(this.button);
		added = added && super.load();

		// Short text drops the last added component, the button, and widens the header to the full
		// width minus 4. leftAligned records this for layout.
		if (this.text.getTextHeight() < this.header.height + 4 + 2) {
			removeComponent(components.size() - 1);
			header.setSize(this.width - 4, this.height - 2);
			this.text.width = header.width;
			super.load();
			leftAligned = false;
		}

		return added;
	}

	public void layout() {
		setSize(MenuScreen2.getInstance().getWidth(), MenuScreen2.getInstance().getHeight());

		button.setSize(5, this.height - 4);

		if (leftAligned) {
			header.setSize(this.width - this.button.labelWidth - 4 - 2, this.height - 2);
		}else {
			header.setSize(this.width - 4, this.height - 2);

		}
		text.width = header.width;

		header.setPosition(2, 2);
		button.setPosition(header.x + header.width + 2, 2);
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
