package com.zalravia.universal.pop;

/**
 * Bottom sheet for adding an image to a community comment: from the photos or the camera. It is
 * the photo-or-camera sheet; its listener type is named after this sheet.
 */
public class CommentImageSelectDialog extends RoundHeadIosSelectDialog {

    public interface OnHeadSelect extends RoundHeadIosSelectDialog.OnHeadSelect {
    }

    public void setListener(OnHeadSelect listener) {
        super.setListener(listener);
    }
}
