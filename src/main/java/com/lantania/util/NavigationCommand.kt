package com.lantania.util
