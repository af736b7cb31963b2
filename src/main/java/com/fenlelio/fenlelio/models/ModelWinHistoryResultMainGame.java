/*
 * Keeps every field of ModelWinHistoryResult and adds none; it serves as the element type for
 * main-game wins.
 */
package com.fenlelio.fenlelio.models;

public class ModelWinHistoryResultMainGame extends ModelWinHistoryResult {
}
