/*
 * A plain mutable holder with no checks: every field stays null until its setter runs.
 */
package model;

/**
 * One saved translation: the language labels, the source text (inputLanguage), its translation
 * (outputLanguage) and, for a voice conversation, the side that spoke (inputType "0" or "1").
 */
public class HistoryItem {
    /**
     * Kept as a string; HistoryAdapter passes it to HistoryDao.deleteHistory when a row's delete
     * icon is tapped.
     */
    private String id;
    private String fromLanguage;
    private String toLanguage;
    private String inputLanguage;
    private String outputLanguage;
    /**
     * Read by VoiceMessageAdapter, where only "0" picks the source-language box; a null or any
     * other value shows the output box.
     */
    private String inputType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFromLanguage() {
        return fromLanguage;
    }

    public void setFromLanguage(String fromLanguage) {
        this.fromLanguage = fromLanguage;
    }

    public String getToLanguage() {
        return toLanguage;
    }

    public void setToLanguage(String toLanguage) {
        this.toLanguage = toLanguage;
    }

    public String getInputLanguage() {
        return inputLanguage;
    }

    public void setInputLanguage(String inputLanguage) {
        this.inputLanguage = inputLanguage;
    }

    public String getOutputLanguage() {
        return outputLanguage;
    }

    public void setOutputLanguage(String outputLanguage) {
        this.outputLanguage = outputLanguage;
    }

    public String getInputType() {
        return inputType;
    }

    public void setInputType(String inputType) {
        this.inputType = inputType;
    }
}
