package app.translate;

/**
 * A row of the face-to-face message list: a translated message (FaceMessage) or a status line
 * (StatusMessage).
 */
public abstract class FaceListItem {
}
