/*
 * Bundles the layout data for one survey option view: its index, width, horizontal offset, the
 * option itself and the question type string, all set by the constructor and changeable through
 * setters. SurveyViewModel carries instances of it to observers through LiveData.
 */
package theflyy.com.flyy.viewmodel;

import theflyy.com.flyy.model.FlyyPSQuestionsData;

public class SurveyViewDataModel {


    private int index;

    private int width;

    private int xPosition;

    /**
     * Nested option type from FlyyPSQuestionsData, stored as given, so null is accepted.
     */
    private FlyyPSQuestionsData.PSOption psOption;

    private String psType;

    public SurveyViewDataModel(int index, int width, int xPosition, FlyyPSQuestionsData.PSOption psOption, String psType) {
        this.index = index;
        this.width = width;
        this.xPosition = xPosition;
        this.psOption = psOption;

        this.psType = psType;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getxPosition() {
        return xPosition;
    }

    public void setxPosition(int xPosition) {
        this.xPosition = xPosition;
    }

    public FlyyPSQuestionsData.PSOption getPsOption() {
        return psOption;
    }

    public void setPsOption(FlyyPSQuestionsData.PSOption psOption) {
        this.psOption = psOption;
    }

    public String getPsType() {
        return psType;
    }

    public void setPsType(String psType) {
        this.psType = psType;
    }
}
