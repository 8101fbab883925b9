package com.tools;

public class SoundPlayer {
}
