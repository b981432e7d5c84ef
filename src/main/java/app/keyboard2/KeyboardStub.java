package app.keyboard2;

// Empty class.
public class KeyboardStub {
}
