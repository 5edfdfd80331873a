package com.talrivel.scanread.ui.recognition
