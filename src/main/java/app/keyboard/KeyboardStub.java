package app.keyboard;

// Empty class.
public class KeyboardStub {
}
