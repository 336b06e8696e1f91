/*
 * Describes one fixed scene shape taken from a table row and shows it either by drawing straight
 * to the canvas or by invalidating its area in a view layer. The constructor picks the row, then
 * loadSprite must run to fetch the image region and place it relative to the stage view origin;
 * applyOffset afterwards moves the draw rectangle relative to that loaded place. Selection chooses
 * the drawing path, while render acts only on primary-kind shapes and renderLate only on secondary
 * ones.
 */
package unnamed;

public abstract class Sprite2 {

	// layer a shape is drawn in
	public static int KIND_PRIMARY = 0;
	public static int KIND_SECONDARY = 1;

	// shape table: image id, x, y, kind
	private static final int[][] SHAPE_TABLE = {
		{ ResourceIds.SHAPE_37_126, 37, 126, KIND_PRIMARY},
		{ ResourceIds.SHAPE_37_126_OVER, 37, 126, KIND_SECONDARY},
		{ ResourceIds.SHAPE_39_115, 39, 115, KIND_PRIMARY},
		{ ResourceIds.SHAPE_39_115_OVER, 39, 115, KIND_SECONDARY},
		{ ResourceIds.SHAPE_66_126, 66, 126, KIND_PRIMARY},
		{ ResourceIds.SHAPE_66_126_OVER, 66, 126, KIND_SECONDARY},
		{ ResourceIds.SHAPE_68_115, 68, 115, KIND_PRIMARY},
		{ ResourceIds.SHAPE_68_115_OVER, 68, 115, KIND_SECONDARY},
		{ ResourceIds.SHAPE_61_120, 61, 120, KIND_PRIMARY},
		{ ResourceIds.SHAPE_44_101, 44, 101, KIND_PRIMARY},
		{ ResourceIds.SHAPE_56_101, 56, 101, KIND_PRIMARY},
		{ ResourceIds.SHAPE_66_101, 66, 101, KIND_PRIMARY},
		{ ResourceIds.SHAPE_75_101, 75, 101, KIND_PRIMARY},
		{ ResourceIds.SHAPE_14_92, 14, 92, KIND_PRIMARY},
		{ ResourceIds.SHAPE_109_92, 109, 92, KIND_PRIMARY},
		{ ResourceIds.SHAPE_41_78, 41, 78, KIND_PRIMARY},
		{ ResourceIds.SHAPE_82_78, 82, 78, KIND_PRIMARY},
		{ ResourceIds.SHAPE_93_57, 93, 57, KIND_PRIMARY},
		{ ResourceIds.SHAPE_28_47, 28, 47, KIND_PRIMARY},
		{ ResourceIds.SHAPE_36_24, 36, 24, KIND_PRIMARY},
		{ ResourceIds.SHAPE_85_24, 85, 24, KIND_PRIMARY},
		{ ResourceIds.SHAPE_54_12, 54, 12, KIND_PRIMARY},
		{ ResourceIds.SHAPE_68_12, 68, 12, KIND_PRIMARY},
		{ ResourceIds.SHAPE_61_16, 61, 16, KIND_PRIMARY},
		{ ResourceIds.SHAPE_61_8, 61, 8, KIND_PRIMARY},
		{ ResourceIds.SHAPE_60_51, 60, 51, KIND_SECONDARY},
		{ ResourceIds.SHAPE_44_38, 44, 38, KIND_SECONDARY},
		{ ResourceIds.SHAPE_70_33, 70, 33, KIND_SECONDARY},
		{ ResourceIds.SHAPE_73_18, 73, 18, KIND_SECONDARY},
		{ ResourceIds.SHAPE_50_18, 50, 18, KIND_SECONDARY},
		{ ResourceIds.SHAPE_100_60, 100, 60, KIND_PRIMARY},
		{ ResourceIds.SHAPE_103_67, 103, 67, KIND_PRIMARY},
		{ ResourceIds.SHAPE_106_75, 106, 75, KIND_PRIMARY},
		{ ResourceIds.SHAPE_20_59, 20, 59, KIND_PRIMARY},
		{ ResourceIds.SHAPE_17_67, 17, 67, KIND_PRIMARY},
		{ ResourceIds.SHAPE_14_75, 14, 75, KIND_PRIMARY},
		{ ResourceIds.SHAPE_28_93, 28, 93, KIND_SECONDARY},
		{ ResourceIds.SHAPE_87_93, 87, 93, KIND_SECONDARY},
		{ ResourceIds.SHAPE_53_75, 53, 75, KIND_PRIMARY},
		{ ResourceIds.SHAPE_RING_SEGMENT, 47, 78, KIND_PRIMARY},
		{ ResourceIds.SHAPE_RING_SEGMENT, 51, 73, KIND_PRIMARY},
		{ ResourceIds.SHAPE_RING_SEGMENT, 56, 71, KIND_PRIMARY},
		{ ResourceIds.SHAPE_RING_SEGMENT, 62, 69, KIND_PRIMARY},
		{ ResourceIds.SHAPE_RING_SEGMENT, 68, 69, KIND_PRIMARY},
		{ ResourceIds.SHAPE_RING_SEGMENT, 74, 72, KIND_PRIMARY},
		{ ResourceIds.SHAPE_RING_SEGMENT, 76, 77, KIND_PRIMARY},
		{ ResourceIds.SHAPE_RING_SEGMENT, 72, 82, KIND_PRIMARY},
		{ ResourceIds.SHAPE_RING_SEGMENT, 67, 86, KIND_PRIMARY},
		{ ResourceIds.SHAPE_RING_SEGMENT, 61, 87, KIND_PRIMARY},
		{ ResourceIds.SHAPE_RING_SEGMENT, 54, 87, KIND_PRIMARY},
		{ ResourceIds.SHAPE_RING_SEGMENT, 49, 84, KIND_PRIMARY},
		{ ResourceIds.SHAPE_124_123, 124 ,123 ,KIND_SECONDARY },
	};

	// members
	private int imageIndex;
	/**
	 * Table coordinates, before the view origin is added.
	 */
	public Point basePosition = new Point();
	public int kind;
	public Sprite sprite;
	/**
	 * Set only by loadSprite, so it holds the loaded place that applyOffset measures from.
	 */
	public Rect lastPosition = new Rect();
	public Rect targetPosition = new Rect();
	public boolean selected;
	/**
	 * Set on each selection change, then cleared by render (needsRedraw) and by renderLate
	 * (needsUpdate).
	 */
	private boolean needsRedraw;
	private boolean needsUpdate;

	/**
	 * The shape is a row index into SHAPE_TABLE, and an index outside the table throws; for
	 * example, row 1 gives the over image at (37,126) with the secondary kind.
	 */
	public Sprite2(final int shape) {
		imageIndex = SHAPE_TABLE[shape][0];
		basePosition.set((short)SHAPE_TABLE[shape][1], (short)SHAPE_TABLE[shape][2]);
		kind = SHAPE_TABLE[shape][3];
		selected = false;
	}

	// selection state
	public final void activate() {
		 /* normal -> selected */
		if(selected==false) {
			selected = true;
			needsRedraw = needsUpdate = true;
		}
	}

	public final void deactivate() {
		 /* selected -> normal */
		if(selected==true){
			selected = false;
			needsRedraw = needsUpdate = true;
		}
	}

	/**
	 * Always leaves the shape unselected with both flags set: from unselected, both calls change
	 * state; from selected, deactivate does.
	 */
	public final void reset() {
		activate();
		deactivate();
	}

	// movement management

	public final void applyOffset(Point p) {
		// apply delta to last position
		targetPosition.set(lastPosition);
		// The offset is not cumulative because it starts from lastPosition each time; with last
		// (40,130) and p (3,-2) the target becomes (43,128) however often this is called.
		targetPosition.x += p.x;
		targetPosition.y += p.y;
	}

	public boolean loadSprite() {
		// shared image load
		sprite = ImageBank.current().getRegion(imageIndex);
		// On a missing region it returns false and leaves both rectangles unchanged.
		if(sprite==null) {
			return false;
		}
		// For example, with view origin (10,20), row 0 lands at (47,146).
		targetPosition.x = basePosition.x + Stage.getInstance().view.origin.x;
		targetPosition.y = basePosition.y + Stage.getInstance().view.origin.y;
		targetPosition.width = sprite.width;
		targetPosition.height = sprite.height;
		// Snapshot of the loaded place, which later offsets are applied to.
		lastPosition.set(targetPosition);
		return true;
	}

	// hook called before rendering
	public void onStep() {}

	// rendering implementation
	public void render(Rect updateRect) {
		// The hook runs first so subclasses can change state before this frame's drawing choice.
		onStep();
		// A selected shape is drawn now; an unselected one only marks its target rectangle dirty
		// in the view's primary layer.
		if(selected) {
			drawPrimary(updateRect);
		} else {
			queuePrimary(updateRect);
		}
		needsRedraw = false;
	}

	public void renderLate(Rect updateRect) {
		if (selected) {
			drawSecondary(updateRect);
		} else {
			queueSecondary(updateRect);
		}
		needsUpdate=false;
	}

	/**
	 * Draws only when the kind matches, so secondary shapes produce nothing here.
	 */
	public void drawPrimary(Rect updateRect) {
		if(kind==KIND_PRIMARY) {
			BaseCanvas.getCanvas().draw(sprite, targetPosition.x, targetPosition.y);
		}
	}

	public void drawSecondary(Rect updateRect) {
		if(kind==KIND_SECONDARY) {
			BaseCanvas.getCanvas().draw(sprite, targetPosition.x, targetPosition.y);
		}
	}

	public void queuePrimary(Rect updateRect) {
		if (kind == KIND_PRIMARY) {
			Stage.getInstance().view.invalidatePrimary(targetPosition);
		}
	}

	/**
	 * Marks the area in the secondary layer, which pairs this path with renderLate.
	 */
	public void queueSecondary(Rect updateRect) {
		if (kind == KIND_SECONDARY) {
			Stage.getInstance().view.invalidateSecondary(targetPosition);
		}
	}
}
