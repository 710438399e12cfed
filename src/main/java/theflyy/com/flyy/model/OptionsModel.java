/*
 * Plain mutable holder for one option's text, a grid flag, a content type, a progress number and a
 * poll id. It is read and changed only through its getters and setters, and it carries no
 * serialization annotations.
 */
package theflyy.com.flyy.model;

public class OptionsModel {
    private String optionText;
    private boolean isGrid;
    private String contentType;
    private int progress;
    private int pollId;

    /**
     * Leaves progress and pollId at 0 and contentType null; callers that need those must set them
     * afterwards.
     */
    public OptionsModel(String optionText, boolean isGrid) {
        this.optionText = optionText;
        this.isGrid = isGrid;
    }

    /**
     * contentType is not among the arguments, so it stays null until setContentType is called.
     */
    public OptionsModel(int pollId, String optionText, boolean isGrid, int progress) {
        this.optionText = optionText;
        this.isGrid = isGrid;
        this.progress = progress;
        this.pollId = pollId;
    }

    public String getContentType() {
        return contentType;
    }

    public String getOptionText() {
        return optionText;
    }

    public int getPollId() {
        return pollId;
    }

    public int getProgress() {
        return progress;
    }

    public boolean isGrid() {
        return isGrid;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setGrid(boolean grid) {
        isGrid = grid;
    }

    public void setOptionText(String optionText) {
        this.optionText = optionText;
    }

    public void setPollId(int pollId) {
        this.pollId = pollId;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
