package com.valvalia.codeskenitra2020.ui.home;
