/*
 * Draws textLines ten pixels apart, starting at firstLine, and click turns a height back into the
 * line at that height. Both use LINE_HEIGHT, which keeps them in step, and height is set once from
 * numLines in the constructor.
 */
package thermalexpansion.core.gui;

import java.util.LinkedList;
import java.util.List;

import unnamed.FontRenderer;

/**
 * A list of text lines, a number of them shown at a time from the first shown line, which
 * moveUp and moveDown scroll.
 */
public class GuiTextArea {

	static final int LINE_HEIGHT = 10;

	FontRenderer fontRenderer;
	public List textLines = new LinkedList();
	public int xPos;
	public int yPos;
	public int width;
	public int height;
	int numLines;
	int firstLine;

	public GuiTextArea(FontRenderer fontRenderer, int x, int y, int numLines, int width) {

		this.fontRenderer = fontRenderer;
		xPos = x;
		yPos = y;
		this.numLines = numLines;
		this.width = width;
		height = numLines * LINE_HEIGHT;
	}

	public void addLine(String line) {

		textLines.add(line);
	}

	public void moveUp() {

		firstLine = Math.max(0, firstLine - 1);
	}

	public void moveDown() {

		// Stops where the last line fills the bottom row: 12 lines with numLines 5 cap firstLine
		// at 7; with fewer lines than numLines the cap is negative and max keeps firstLine at 0.
		firstLine = Math.max(0, Math.min(textLines.size() - numLines, firstLine + 1));
	}

	/** The line shown at mouseY, given the area's top in the same frame, or "" below the last line. */
	public String click(int mouseX, int mouseY, int top) {

		int line = firstLine + (mouseY - top) / LINE_HEIGHT;
		return line < textLines.size() ? (String) textLines.get(line) : "";
	}

	public void draw() {

		for (int i = firstLine; i < textLines.size() && i < firstLine + numLines; i++) {
			fontRenderer.drawString((String) textLines.get(i), xPos + 2, yPos + 1 + (i - firstLine) * LINE_HEIGHT, 14737632);
		}
	}
}
