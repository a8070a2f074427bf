// Stand-in for RongCloud's AnnotationNotFoundException (io.rong.imlib), part of the RongCloud IM client that no
// Maven registry serves: a registered message type lacks its @MessageTag.
package io.rong.imlib;

public class AnnotationNotFoundException extends Exception {
    public AnnotationNotFoundException(String message) {
        super(message);
    }
}
